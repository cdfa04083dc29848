/*
 * Looks a key up in the session map, giving null when the map or key is absent.
 */
package app.common.channel

import app.config.online.SessionManager

object ChannelManger {
    fun getConfig(key: String): String? = SessionManager.getSessionMap()?.get(key)
}
