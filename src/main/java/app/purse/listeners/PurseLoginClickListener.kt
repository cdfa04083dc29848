/*
 * Handles a login tap by tracking a screen under a decoded name, then starting the launcher.
 */
package app.purse.listeners

import android.view.View
import app.launch2.AppLauncher
import app.proxy.config.CfgListenerDispatcher
import com.mc.cpyr.running.module_purse.view.PurseFragment
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * 登录点击
 */
class PurseLoginClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 104))
        // Tracking runs first, so it is recorded even if requireContext throws here.
        AppLauncher.start(fragment.requireContext())
    }

}
