/*
 * An activity holding an optional coroutine job and an atomic enabled flag that starts true.
 * buildParams just returns the popup flow state's own buildParams result.
 */
package app.launcher2

import androidx.appcompat.app.AppCompatActivity
import app.popup.flow.PopupFlowState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

class LauncherActivity : AppCompatActivity() {

    var job: Job? = null

    val enabled = AtomicBoolean(true)

    fun buildParams(event: PopupFlowState): Map<String, String> = event.buildParams()
}
