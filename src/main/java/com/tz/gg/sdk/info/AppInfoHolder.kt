/*
 * Reads app facts: the version and the init flag from the proxy config, and the process name from
 * the application, falling back to its package name.
 */
package com.tz.gg.sdk.info

import android.app.Application
import app.proxy.config.AppProxy

class AppInfoHolder private constructor(private val app: Application) {

    fun getVersion(): String = AppProxy.appVersion

    fun getProcessName(): String = app.applicationInfo.processName ?: app.packageName

    companion object {
        fun isEnabled(): Boolean = AppProxy.isInitialized

        /**
         * Builds a new holder on each call, and returns null when the application context is not
         * an Application.
         */
        fun getInstance(): AppInfoHolder? =
            (core.base.common.ui.page.base.ComponentHolder.baseAppComponent.context().applicationContext as? Application)?.let { AppInfoHolder(it) }
    }
}
