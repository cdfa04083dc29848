/*
 * Startup screen that declares phone-state and storage permissions, sets an immersive full-screen
 * window, and mirrors the view model's progress into a bar and a percentage label while a network
 * sync runs. To open the container, it resolves the config route to a Fragment and hands it to the
 * generic container page through ContainerParams.
 */
package app.startup5

import android.Manifest
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.router.container.ContainerParams
import app.router.navi.FragmentNavi
import app.splash.databinding.ActivitySplashBinding
import app.splash.viewmodel.SplashViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.openlib.ui.SimpleStartupActivity
import net.pedometer.app.main.R

/**
 * Description:首屏 开屏页
 */
internal class SplashActivity : SimpleStartupActivity() {
    /**
     * Assigned in setupWindow before the progress observer reads it.
     */
    lateinit var binding : ActivitySplashBinding;

    private val viewModel: SplashViewModel by lazy { ViewModelProvider(this).get(SplashViewModel::class.java) }

    override fun getPermissions(): Array<String> = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun openContainerFragment(): Int {
        val fm = FragmentNavi(this)
        // navigation() gives an untyped result; anything that is not a Fragment skips the
        // container entirely.
        val fragment = ARouter.getInstance().build("/app/fm/config").navigation()
        if (fragment is Fragment) {
            // 通过容器页承载配置页 Fragment
            ContainerParams.instance.put("Contain:Fragment", fragment)
            val postCard = fm.router.build("/base/page/container")
            postCard.navigation(fm.baseContext)
        }
        // Returns 0 whether or not the container page was launched.
        return 0
    }


    override fun setupWindow() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        // layoutInDisplayCutoutMode exists only from API 28, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        viewModel.progress.observe(this) {
            // The same integer value drives both the bar and the percentage text.
            binding.splashProgress.progress = it.toInt()
            binding.splashProgressTv.text = "正在计算步数...${it.toInt()}%"
        }

        // Started only after the binding and the observer are in place.
        viewModel.startNetworkSync()
    }
}
