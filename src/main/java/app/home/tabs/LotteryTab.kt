/*
 * Tab item with type 1307 whose live fragment is the /lottery/dial route, offered only when an
 * online session exists, its aCfg has isLottery set and AppProxy is disabled; viewing it calls
 * EventTracker.trackSkip instead of a dispatcher screen report.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.ads.config.model.AppSettings2
import app.config.online.OnlineConfig
import app.config.online.SessionManager
import app.fragment.route.FragmentSingle
import app.proxy.config.AppProxy
import app.ui.fragment.FragmentItem
import app.cache2.EventTracker
import net.candroidnfq.rkcctssonar.ixk.R
import io.reactivex.rxjava3.core.Observable

class LotteryTab : FragmentItem() {
    override val type: Int get() {
        return 1307
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getResId(): Int {
        return R.drawable.ymp
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getLiveFragment(): Observable<Fragment>? {
        val session: OnlineConfig? = SessionManager.getSession()
        val acfg: AppSettings2? = session?.aCfg
        // Any one failing condition yields null; for example, a session whose aCfg.isLottery is
        // false gives null even with AppProxy off.
        return if (session == null || acfg == null || !acfg.isLottery || AppProxy.isEnabled()) {
            null
        } else FragmentSingle("/lottery/dial")
    }

    override fun reportView() {
        EventTracker.trackSkip()
    }
}
