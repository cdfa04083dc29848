/*
 * Hosts a routed fragment inside a full-screen activity. initView makes the status bar transparent
 * and lets content draw beneath it and into display cutouts. loadFragment reads a route string
 * from the launch intent's extras and asks ARouter to build and navigate to it, forwarding the
 * remaining extras. A resulting Fragment is shown in the container from getContainerId. Otherwise
 * the activity pops one back-stack entry, or finishes if the stack is empty.
 */
package app.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.PlaqueBinding
import app.util.text.codec.bytes.ByteStringDecoder
import app.crashreport.FragmentNavigator
import app.util.log.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import support.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container")
open class ContainerActivity : PlaqueBinding(){

    override fun initView(savedInstanceState: Bundle?) {
        val window: Window = window
        window.statusBarColor = Color.TRANSPARENT // 设置透明
        // Stable, fullscreen layout flags let the content extend under the now-transparent status
        // bar without the layout shifting when system bars change.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip the cutout
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val toolbar = findViewById<Toolbar>(com.qq.e.R.id.action_bar)
    }

    override fun loadFragment() {
        // The run block yields the fragment or null; each return@run exits only the block, so the
        // fallback below still runs after a logged failure.
        val fragment = run {
            val extras = intent.extras
            if (extras == null) {
                LogUtils.logError(ByteStringDecoder.decode(byteArrayOf(), 187), StringDecoder.decode(byteArrayOf(), 243));
                return@run null
            }
            val route = extras.getString(StringDecoder.decode(byteArrayOf(), 246))
            if (route == null) {
                LogUtils.logError(ByteStringDecoder.decode(byteArrayOf(), 110), StringDecoder.decode(byteArrayOf(), 24));
                return@run null
            }

            LogUtils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 1), StringDecoder.decode(byteArrayOf(), 192) + route);

            // One extra is removed before the bundle is forwarded, so it is not handed to the
            // routed target.
            extras.remove(StringDecoder.decode(byteArrayOf(), 224))
            val postcard = ARouter.getInstance().build(route)
            // navigation() returns whatever the route resolves to; the safe cast turns any
            // non-Fragment result into null.
            return@run postcard.with(extras).navigation() as? Fragment
        }

        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 109), ByteStringDecoder.decode(byteArrayOf(), 11) + fragment);
        if (fragment != null) {
            FragmentNavigator.showFragment(supportFragmentManager, fragment, getContainerId(), "");
        } else {
            // With nothing to show, go back one fragment if the back stack has entries, otherwise
            // close the activity.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    /**
     * Subclasses can override this to place the fragment in their own view; the default is the
     * window's content root.
     */
    open fun getContainerId(): Int {
        return android.R.id.content;
    }
}
