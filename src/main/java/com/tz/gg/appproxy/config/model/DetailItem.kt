/*
 * Renders as the size of the session map, or 0 when there is no map.
 */
package com.tz.gg.appproxy.config.model

import app.config.online.SessionManager

class DetailItem {
    override fun toString(): String = SessionManager.getSessionMap()?.size?.toString() ?: "0"
}
