package app.ads.remote

import app.config.online.OnlineConfig
import app.config.online.SessionManager

/** The online config last fetched, or null before one with content came. */
object RemoteConfigStore {
    fun current(): OnlineConfig? = SessionManager.getSdkSession()
}
