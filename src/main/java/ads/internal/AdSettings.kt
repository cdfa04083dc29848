/*
 * Feeds the periodic ad refresh source with a page key and a count taken from the current
 * session's bCfg.
 */
package ads.internal

import app.ads.core.limit.refresh.PeriodicAdLoader
import app.config.online.SessionManager

internal class AdSettings : PeriodicAdLoader.BaseRefreshSource() {

    override val pageKey: String get() {
        return SessionManager.instance.session?.bCfg?.bodyText ?: ""
    }

    override val count: Int get() {
        // 50 applies when there is no session or no bCfg.
        return SessionManager.instance.session?.bCfg?.suffixCount ?: 50
    }
}
