package app.home.tabs

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentSingle
import app.ui.fragment.FragmentItem
import app.util.text.codec.bytes.ByteStringDecoder
import lib.route.provider.Provider
import net.candroidnfq.rkcctssonar.ixk.R

class HomeTab : FragmentItem() {

    override val type: Int
        get() = 1300

    override val title: String
        get() = ""

    override val resId: Int
        get() = R.drawable.fpz

    override val fragment: Fragment?
        get() = null

    override val liveFragment: Provider<Fragment>
        get() = if (app.proxy.config.AppProxy.isEnabled()) FragmentSingle("/vestA08/fm08/home08") else FragmentSingle("/vestB1/fm/home")

    override fun reportView() {
        app.proxy.config.CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 198))
        app.proxy.config.CfgListenerDispatcher.trackScreen("nav_running")
    }
}
