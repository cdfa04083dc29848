package app.proxy.config

import app.common.util.helper.device.AppInfo
import core.base.common.ui.page.base.ComponentHolder

object AppProxy {
    // the proxy (review) mode comes from the online config; without it the app runs in normal mode
    fun isEnabled(): Boolean = false

    // app id, token, user id, channel and device code come with the proxy's online config; without it they are empty
    fun getAppId(): String = ""

    fun getAppToken(): String = ""

    fun getUserId(): String = ""

    fun getChannel(): String = ""

    fun getAppCode(): String = ""

    fun getPackageName(): String = ComponentHolder.baseAppComponent.context().packageName

    fun getAppVersion(): String = AppInfo.getVersionName()
}
