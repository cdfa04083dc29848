/*
 * Home tab item with type 900 and drawable rwy that has no direct fragment; its live fragment is
 * the /chat/fragment/conversationList route, offered only while AppProxy is disabled, and viewing
 * it reports a screen through CfgListenerDispatcher.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentSingle
import app.proxy.config.AppProxy
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.fragment.FragmentItem
import net.candroidnfq.rkcctssonar.ixk.R
import io.reactivex.rxjava3.core.Observable

class ChatTab : FragmentItem() {
    override val type: Int get() {
        return 900
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getResId(): Int {
        return R.drawable.rwy
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getLiveFragment(): Observable<Fragment>? {
        val config = AppProxy.isEnabled()
        // Null when AppProxy.isEnabled() is true, so callers get no live fragment at all for this
        // tab.
        return if (config) {
            null
        } else FragmentSingle("/chat/fragment/conversationList")
    }

    override fun reportView() {
        CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 45))
    }
}
