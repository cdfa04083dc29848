package app.proxy.config.core.remote

import app.config.online.OnlineConfig
import app.config.online.SessionManager

/** The remote config as the online session holds it. */
class RemoteConfig private constructor() {

    val config: OnlineConfig? get() = SessionManager.getSdkSession()

    companion object {
        @JvmField
        val INSTANCE = RemoteConfig()
    }
}
