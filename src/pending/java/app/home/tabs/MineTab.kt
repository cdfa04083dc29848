package app.home.tabs

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentSingle
import app.ui.fragment.FragmentItem
import lib.route.provider.Provider
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

class MineTab : FragmentItem() {
    override val type: Int
        get() = 1306

    override val title: String
        get() = ""

    override val resId: Int
        get() = R.drawable.wii

    override val fragment: Fragment?
        get() = null

    override val liveFragment: Provider<Fragment>?
        get() = if (app.proxy.config.AppProxy.isEnabled()) null else FragmentSingle("/mine/fm/home")

    override fun reportView() {
        app.proxy.config.CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 18))
    }
}
