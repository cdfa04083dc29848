/*
 * Tab item with type 1303 whose live fragment is the /phrase/new route, gated exactly like
 * LotteryTab: a session must exist, its aCfg must have isLottery set, and AppProxy must be
 * disabled.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.ads.config.model.AppSettings2
import app.cache2.EventTracker
import app.config.online.OnlineConfig
import app.config.online.SessionManager
import app.fragment.route.FragmentSingle
import app.proxy.config.AppProxy
import app.proxy.config.CfgListenerDispatcher
import app.ui.fragment.FragmentItem
import net.candroidnfq.rkcctssonar.ixk.R
import io.reactivex.rxjava3.core.Observable
import oO0OOo0O.OoOOO00.oOooOoO

class PhraseTab : FragmentItem() {
    override val type: Int get() {
        return 1303
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getResId(): Int {
        return R.drawable.f_2
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getLiveFragment(): Observable<Fragment>? {
        val session: OnlineConfig? = SessionManager.getSession()
        val acfg: AppSettings2? = session?.aCfg
        // The gate reads isLottery, not a separate flag, so this tab's content appears and
        // disappears together with LotteryTab's.
        return if (session == null || acfg == null || !acfg.isLottery || AppProxy.isEnabled()) {
            null
        } else FragmentSingle("/phrase/new")
    }

    /**
     * Reports both an EventTracker skip and a dispatcher screen view, in that order.
     */
    override fun reportView() {
        EventTracker.trackSkip()
        CfgListenerDispatcher.trackScreen(oOooOoO.oo0oOO(byteArrayOf(), 251))
    }
}
