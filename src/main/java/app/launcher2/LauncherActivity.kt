package app.launcher2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.popup.flow.PopupFlowState
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

class LauncherActivity : AppCompatActivity() {

    var job: Job? = null

    val enabled = AtomicBoolean(true)

    fun buildParams(event: PopupFlowState): Map<String, String> = event.buildParams()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, PopupScenesFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
