/*
 * Tab item with type 4 whose live fragment is the /redpacket/news/loader route, offered only when
 * TabUtils finds a configured item of type "4" and AppProxy is disabled; each decision is logged
 * under the home:tab:news scope.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.sdk.log.VLog
import app.fragment.route.FragmentSingle
import app.proxy.config.AppProxy
import app.proxy.config.CfgListenerDispatcher
import app.core.main.ui.tabs.TabUtils
import app.ui.fragment.FragmentItem
import net.candroidnfq.rkcctssonar.ixk.R
import io.reactivex.rxjava3.core.Observable
import oO0OOo0O.OoOOO00.oOooOoO

class NewsTab : FragmentItem() {
    override val type: Int get() {
        return 4
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getResId(): Int {
        return R.drawable.x9o
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getLiveFragment(): Observable<Fragment>? {
        // The lookup key is the string "4", matching this tab's numeric type.
        val config = TabUtils.findItemByType("4") != null && !AppProxy.isEnabled()
        val logger = VLog.scoped("home:tab:news")
        // Logs true or false on every call, before the result is returned.
        logger.debug("news config $config")
        return if (config) {
            FragmentSingle("/redpacket/news/loader")
        } else null
    }

    override fun reportView() {
        CfgListenerDispatcher.trackScreen(oOooOoO.oo0oOO(byteArrayOf(), 146))
    }

    /**
     * Declares no members.
     */
    companion object
}
