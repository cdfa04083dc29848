package app.ui.loading

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.databinding.BaseBindingActivity
import com.app.scenes.databinding.ActivityLoadingBinding
import app.net.info.LogUtil
import com.app.scenes.model.Payload
import com.app.scenes.ui.loading.LoadingViewModel
import com.app.scenes.ui.loading.LoadingViewModelFactory
import app.envelopetest.listeners.ResumeOnBoolean
import app.envelopetest.listeners.ResumeOnBooleanCopy
import com.core.lib.base.ext.StepHelper
import com.core.view.app.base.helper.StepRunner
import app.codec.StringCodec
import kotlinx.coroutines.launch
import oO0OOo0O.OoOOO00.oOooOoO

class LoadingActivity : BaseBindingActivity<ActivityLoadingBinding, LoadingViewModel>() {

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 0)
            StringCodec.decode(byteArrayOf(), 229)
        }
    }

    override fun createViewModel(): LoadingViewModel {
        return ViewModelProvider(viewModelStore, LoadingViewModelFactory())
            .get(LoadingViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val payload = intent.getParcelableExtra<Payload>(oOooOoO.oo0oOO(byteArrayOf(), 43))
        viewModel.setAdConfig(payload)
        val scope = lifecycleScope

        val runner = StepRunner(null)
        // The same action ends the page whether the steps finish or stop early
        val finish = Runnable {
            LogUtil.logInfo(StringCodec.decode(byteArrayOf(), 242), StringCodec.decode(byteArrayOf(), 194))
            viewModel.loadedEvent.value = true
        }
        runner.onAbort = finish
        runner.onFinish = finish

        // Step one: show the scene inside the container, then start loading the ad
        StepHelper.addStep(this, runner) { cont ->
            LogUtil.logInfo(oOooOoO.oo0oOO(byteArrayOf(), 113), oOooOoO.oo0oOO(byteArrayOf(), 128))
            val bridge = viewModel.scene
            bridge.showWithCallback(this, binding.container, ResumeOnBoolean(cont))
            viewModel.loadAd()
        }

        // Step two: show the interstitial
        StepHelper.addStep(this, runner) { cont ->
            LogUtil.logInfo(oOooOoO.oo0oOO(byteArrayOf(), 237), oOooOoO.oo0oOO(byteArrayOf(), 64))
            viewModel.showInterstitial(supportFragmentManager, ResumeOnBooleanCopy(cont))
        }

        scope.launch {
            runner.start()
        }
    }

    override fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    override fun getLayoutId(): Int = net.scenes.app.main.R.layout.activity_loading
}
