/*
 * Gathers app identity and state from AppProxy and SessionManager behind one object. getDeviceId
 * and getAppCode both return the app code, and getInstallSource and getChannel both return the
 * channel. getBuildType reads audit mode, and a missing session id becomes an empty string.
 */
package com.tz.gg.appproxy

import app.config.online.SessionManager
import app.proxy.config.AppProxy
import java.util.Locale
import java.util.Optional

object AppEnv {
    object appConfig {
        fun getDeviceId(): String = AppProxy.appCode

        fun getInstallSource(): String = AppProxy.channel

        fun getRegion(): String = Locale.getDefault().country
    }

    fun getSessionId(): String = AppProxy.getCurrentSessionInfo() ?: ""

    fun getBuildType(): String = if (AppProxy.isAuditMode()) "audit" else "release"

    fun getUserId(): String = AppProxy.userId

    fun getAppCode(): String = AppProxy.appCode

    fun getChannel(): String = AppProxy.channel

    fun getCurrentConfig(): AppCfgState = AppProxy.getCurrentConfig()

    fun getLastTime(): Optional<Long> = Optional.of(SessionManager.lastUpdateTime())

    fun isAgreed(): Boolean = AppProxy.isAgreed()

    fun isEnabled(): Boolean = AppProxy.isEnabled()
}
