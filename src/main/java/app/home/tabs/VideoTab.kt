/*
 * Video tab item of type 3 that offers its routed fragment only when the tab configuration lists
 * it and the app proxy is off, and logs that decision on every call.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentSingle
import app.sdk.log.VLog
import app.core.main.ui.tabs.TabUtils
import app.ui.fragment.FragmentItem
import app.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.core.Observable
import net.candroidnfq.rkcctssonar.ixk.R

class VideoTab : FragmentItem() {

    override val type: Int
        get() = 3

    override fun getTitle(): String
        = ""

    override fun getResId(): Int
        = R.drawable.l3k

    override fun getFragment(): Fragment?
        = null

    override fun getLiveFragment(): Observable<Fragment>?
        {
            // Needs a config item of type "3", the same value the type getter returns, and
            // AppProxy disabled. For example, a found item with the proxy enabled gives false, so
            // null is returned.
            val isEnable = TabUtils.findItemByType("3") != null && !app.proxy.config.AppProxy.isEnabled()
            VLog.scoped("home:tab:video")
                .log("video config " + isEnable)
            if (isEnable) return FragmentSingle("/redpacket/video/loader")
            return null
        }

    override fun reportView() {
        app.proxy.config.CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 198))
    }

    companion object {
    }
}
