/*
 * Gives the refresh source its page key and count from the current session's bCfg. It falls back
 * to an empty key and to 50 when the session or config is missing.
 */
package app.ad.close

import app.ads.core.limit.refresh.PeriodicAdLoader as CacheRefresher
import app.config.online.SessionManager

class AdConfig : CacheRefresher.BaseRefreshSource() {

    override val pageKey: String get() {
        return SessionManager.getSession()
            ?.bCfg
            ?.pageKey
            ?: ""
    }

    override val count: Int get() {
        return SessionManager.getSession()
            ?.bCfg
            ?.bannerCount
            ?: 50
    }
}
