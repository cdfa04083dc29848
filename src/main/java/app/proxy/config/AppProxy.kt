package app.proxy.config

import app.core.config.AppRegistry

object AppProxy {
    // the proxy (review) mode comes from the online config; without it the app runs in normal mode
    fun isEnabled(): Boolean = false

    val appId: String get() = AppRegistry.app.get()?.appId ?: ""

    val channel: String get() = AppRegistry.app.get()?.channel ?: ""

    val packageName: String get() = AppRegistry.app.get()?.packageName ?: ""

    val appCode: String get() = AppRegistry.app.get()?.deviceId ?: ""

    // given by the sign-in, which does not run here
    val userId: String = ""

    val appToken: String = ""
}
