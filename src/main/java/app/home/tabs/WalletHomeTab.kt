/*
 * Tab item with type 1304 and drawable odh whose live fragment is the /wallet/fm/home route while
 * AppProxy is disabled, and null otherwise; viewing it reports a screen through
 * CfgListenerDispatcher.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentSingle
import app.proxy.config.AppProxy
import app.proxy.config.CfgListenerDispatcher
import app.ui.fragment.FragmentItem
import net.candroidnfq.rkcctssonar.ixk.R
import io.reactivex.rxjava3.core.Observable
import oO0OOo0O.OoOOO00.oOooOoO

class WalletHomeTab : FragmentItem() {
    override fun getResId(): Int {
        return R.drawable.odh
    }

    override fun getTitle(): String {
        return ""
    }

    override val type: Int get() {
        return 1304
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getLiveFragment(): Observable<Fragment>? {
        val config2 = AppProxy.isEnabled()
        // Returns null, not an empty Observable, when AppProxy is enabled.
        return if (config2) {
            null
        } else FragmentSingle("/wallet/fm/home")
    }

    override fun reportView() {
        CfgListenerDispatcher.trackScreen(oOooOoO.oo0oOO(byteArrayOf(), 14))
    }
}
