package app.fullscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ad.scenes.loading.BooleanResultHandler
import ad.scenes.loading.LoadingObserver
import ad.scenes.loading.PageViewModelFactory
import ad.scenes.loading.ScenesViewModel
import app.cache.model4.Payload
import app.crashreport.FragmentNavigator
import app.scenes.landing.view.LandingFragment
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import net.candroidnfq.rkcctssonar.ixk.R

// Full-screen page of a scene: its steps with their result, the ad shown meanwhile, then its landing page (LandingFragment).
class FullscreenActivity : AppCompatActivity() {

    class Launcher {
        fun startActivity(context: Context, entry: Payload) {
            val intent = Intent(context, FullscreenActivity::class.java).putExtra(EXTRA_ENTRY, entry)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    companion object {
        private val EXTRA_ENTRY = FullscreenActivity::class.java.name

        val launcher = Launcher()
    }

    val viewModel = Handler(Looper.getMainLooper())
    var adLoader: Observer<Boolean>? = null
    var revealPending = false
    var enabled = false

    private val scenesViewModel by lazy {
        ViewModelProvider(this, PageViewModelFactory()).get(ScenesViewModel::class.java)
    }

    fun obtainViewModel(): ScenesViewModel = scenesViewModel

    fun requireViewModel(): ScenesViewModel = scenesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scenes_fullscreen)
        val model = requireViewModel()
        model.loadingState.observe(this) {
            if (it) {
                finish()
            }
        }
        model.setAdConfig(intent.getParcelableExtra<Payload>(EXTRA_ENTRY))
        if (model.loadingState.value == true) {
            return
        }
        model.loadAd()
        val container = findViewById<ViewGroup>(R.id.scenes_container)!!
        lifecycleScope.launch {
            suspendCoroutine<Boolean> { continuation ->
                val observer = LoadingObserver(this@FullscreenActivity, continuation)
                adLoader = observer
                model.adLoaded.observe(this@FullscreenActivity, observer)
                model.scene.showWithCallback(
                    this@FullscreenActivity, container, BooleanResultHandler(this@FullscreenActivity, continuation)
                )
            }
            adLoader?.let { model.adLoaded.removeObserver(it) }
            FragmentNavigator.showFragment(supportFragmentManager, LandingFragment(), container.id, "")
        }
    }
}
