package app.home.tabs

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentSingle
import app.sdk.log.VLog
import app.core.main.ui.tabs.TabUtils
import app.ui.fragment.FragmentItem
import app.util.text.codec.bytes.ByteStringDecoder
import lib.route.provider.Provider
import net.candroidnfq.rkcctssonar.ixk.R

class VideoTab : FragmentItem() {

    override val type: Int
        get() = 3

    override val title: String
        get() = ""

    override val resId: Int
        get() = R.drawable.l3k

    override val fragment: Fragment?
        get() = null

    override val liveFragment: Provider<Fragment>?
        get() {
            val isEnable = TabUtils.instance.findItemByType("3") != null && !app.proxy.config.AppProxy.isEnabled()
            VLog.scoped("home:tab:video")
                .log("video config " + isEnable)
            if (isEnable) FragmentSingle("/redpacket/video/loader")
            return null
        }

    override fun reportView() {
        app.proxy.config.CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 198))
    }

    companion object {
    }
}
