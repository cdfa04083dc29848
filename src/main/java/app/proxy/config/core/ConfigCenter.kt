package app.proxy.config.core

import app.config.online.SessionManager

/** The online config's entry: sync asks the session for a fresh config. */
object ConfigCenter {
    fun sync() {
        SessionManager.update(force = false)
    }
}
