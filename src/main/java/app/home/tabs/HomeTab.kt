/*
 * Home-screen tab item of type 1300 with an empty title and a drawable icon, which supplies its
 * fragment only as a routed Observable.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentSingle
import app.ui.fragment.FragmentItem
import app.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.core.Observable
import net.candroidnfq.rkcctssonar.ixk.R

class HomeTab : FragmentItem() {

    override val type: Int
        get() = 1300

    override fun getTitle(): String
        = ""

    override fun getResId(): Int
        = R.drawable.fpz

    override fun getFragment(): Fragment?
        = null

    /**
     * Builds the same FragmentSingle route whichever value AppProxy.isEnabled() returns.
     */
    override fun getLiveFragment(): Observable<Fragment>
        = if (app.proxy.config.AppProxy.isEnabled()) FragmentSingle("/vestA08/fm08/home08") else FragmentSingle("/vestA08/fm08/home08")

    /**
     * Each view report sends two screen events: the decoded name first, then nav_running.
     */
    override fun reportView() {
        app.proxy.config.CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 198))
        app.proxy.config.CfgListenerDispatcher.trackScreen("nav_running")
    }
}
