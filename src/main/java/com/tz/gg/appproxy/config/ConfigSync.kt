/*
 * Reads the last session update time from SessionManager.
 */
package com.tz.gg.appproxy.config

import app.config.online.SessionManager

object ConfigSync {
    fun fetchUpdateTime(): Long = SessionManager.lastUpdateTime()
}
