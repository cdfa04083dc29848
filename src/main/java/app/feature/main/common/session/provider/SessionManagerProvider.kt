package app.feature.main.common.session.provider

import app.ads.config.model.AppSettings
import app.config.online.SessionManager

/** The online session's app settings, once a session with any config is held. */
class SessionManagerProvider private constructor(private val manager: SessionManager) {

    fun currentConfig(): AppSettings? = manager.getSdkSession()?.bCfg

    companion object {
        fun instance(): SessionManagerProvider? = SessionManagerProvider(SessionManager.instance)
    }
}
