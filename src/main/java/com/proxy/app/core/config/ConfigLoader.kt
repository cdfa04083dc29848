/*
 * Exposes the last session update time and the current config as text.
 */
package com.proxy.app.core.config

import app.config.online.SessionManager
import app.proxy.config.AppProxy

object ConfigLoader {
    fun lastUpdateTime(): Long = SessionManager.lastUpdateTime()

    fun currentState(): String = AppProxy.getCurrentConfig().get().toString()
}
