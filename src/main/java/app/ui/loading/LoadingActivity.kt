/*
 * Shows a full-screen loading page that takes a Payload from its launching Intent, hands it to the
 * view model, and then runs two steps through a StepRunner. The first step shows the view model's
 * scene in the container and starts the ad load. The second step shows the interstitial. Each step
 * passes its continuation, wrapped, to the call it starts. Completion and cancellation both set
 * finishEvent to true, and the FinishObserver registered in initData reacts to that change.
 * initView makes the window draw edge to edge beneath the status bar.
 */
package app.ui.loading

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.databinding.BaseBindingActivity
import app.base.databinding.FinishObserver
import com.fm.app.databinding.ActivityLoadingBinding
import app.util.log.LogUtils as LogUtil
import app.cache.model4.Payload
import ad.scenes.loading.ScenesViewModel as LoadingViewModel
import ad.scenes.loading.PageViewModelFactory as LoadingViewModelFactory
import app.envelopetest.listeners.ResumeOnBoolean
import app.envelopetest.listeners.ResumeOnBooleanCopy
import com.base.ktx.scene.step.SceneSteps as StepHelper
import com.base.common.lib.ui.chain.SceneRunner as StepRunner
import app.codec.StringCodec
import kotlinx.coroutines.launch
import net.candroidnfq.rkcctssonar.ixk.R
import oO0OOo0O.OoOOO00.oOooOoO

class LoadingActivity : BaseBindingActivity<ActivityLoadingBinding, LoadingViewModel>() {

    /**
     * Starts the page with the Payload stored under the same extra key that initData reads back.
     */
    class Launcher {
        fun startActivity(context: Context, entry: Payload) {
            val intent = Intent(context, LoadingActivity::class.java).putExtra(oOooOoO.oo0oOO(byteArrayOf(), 43), entry)
            // Starting an Activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 0)
            StringCodec.decode(byteArrayOf(), 229)
        }

        val launcher = Launcher()
    }

    override fun createViewModel(): LoadingViewModel {
        return ViewModelProvider(viewModelStore, LoadingViewModelFactory())
            .get(LoadingViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val payload = intent.getParcelableExtra<Payload>(oOooOoO.oo0oOO(byteArrayOf(), 43))
        // The observer is tied to this activity's lifecycle and is registered before any step can
        // set finishEvent.
        viewModel.finishEvent.observe(this, FinishObserver<Boolean>(this))
        viewModel.setAdConfig(payload)
        val scope = lifecycleScope

        val runner = StepRunner(null)
        // The same action ends the page whether the steps finish or stop early
        val finish = Runnable {
            LogUtil.logInfo(StringCodec.decode(byteArrayOf(), 242), StringCodec.decode(byteArrayOf(), 194))
            viewModel.finishEvent.value = true
        }
        runner.onCancel = finish
        runner.onComplete = finish

        // Step one: show the scene inside the container, then start loading the ad
        StepHelper.addStep(this, runner) { cont ->
            LogUtil.logInfo(oOooOoO.oo0oOO(byteArrayOf(), 113), oOooOoO.oo0oOO(byteArrayOf(), 128))
            val bridge = viewModel.scene
            bridge.showWithCallback(this, binding.container, ResumeOnBoolean<Boolean>(cont))
            viewModel.loadAd()
        }

        // Step two: show the interstitial
        StepHelper.addStep(this, runner) { cont ->
            LogUtil.logInfo(oOooOoO.oo0oOO(byteArrayOf(), 237), oOooOoO.oo0oOO(byteArrayOf(), 64))
            viewModel.showInterstitial(supportFragmentManager, ResumeOnBooleanCopy<Boolean>(cont))
        }

        scope.launch {
            // Launched in lifecycleScope, so the run is cancelled when the activity is destroyed.
            runner.run()
        }
    }

    override fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        // Lets content lay out behind the transparent status bar while keeping the insets stable
        // as system bars change.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // layoutInDisplayCutoutMode exists only from API 28. SHORT_EDGES lets the full-screen
        // layout extend into a cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_loading
}
