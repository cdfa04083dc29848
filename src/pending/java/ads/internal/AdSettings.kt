package ads.internal

import app.config.online.SessionManager

internal class AdSettings : PeriodicAdLoader.DrawLayoutUtils() {

    override fun bodyText(): String {
        return SessionManager.instance.session?.bCfg?.bodyText ?: ""
    }

    override fun maxCount(): Int {
        return SessionManager.instance.session?.bCfg?.suffixCount ?: 50
    }
}
