package app.ad.close

import ads.internal.CacheRefresher
import app.config.online.SessionManager

class AdConfig : CacheRefresher.BaseRefreshSource() {

    override fun getPageKey(): String {
        return SessionManager.getSession()
            ?.bCfg
            ?.pageKey
            ?: ""
    }

    override fun getCount(): Int {
        return SessionManager.getSession()
            ?.bCfg
            ?.bannerCount
            ?: 50
    }
}
