/*
 * Device id, channel and version name, read from AppProxy on each call.
 */
package app.ads.device

import app.proxy.config.AppProxy

object DeviceInfo {
    fun deviceId(): Any = AppProxy.appCode

    fun channel(): String = AppProxy.channel

    fun versionName(): String = AppProxy.appVersion
}
