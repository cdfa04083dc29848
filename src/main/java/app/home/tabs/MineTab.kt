/*
 * Tab item of type 1306 whose fragment is loaded through a route unless the app proxy is enabled,
 * and whose views are reported as one screen event.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentSingle
import app.ui.fragment.FragmentItem
import io.reactivex.rxjava3.core.Observable
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

class MineTab : FragmentItem() {
    override val type: Int
        get() = 1306

    override fun getTitle(): String
        = ""

    override fun getResId(): Int
        = R.drawable.wii

    override fun getFragment(): Fragment?
        = null

    /**
     * Returns null, so no live fragment is offered, when AppProxy.isEnabled() is true.
     */
    override fun getLiveFragment(): Observable<Fragment>?
        = if (app.proxy.config.AppProxy.isEnabled()) null else FragmentSingle("/rpg/fragment/mine")

    override fun reportView() {
        app.proxy.config.CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 18))
    }
}
