/*
 * Shared holder, built on first access, for an AppInfo that any thread can set, plus an AppInfo
 * and a config provider that are each created on first use.
 */
package app.work.factory

import app.api.config.provider.ConfigProvider
import app.config.status.SdkConfigProvider
import app.core.config.AppInfo

class AtWorkFactory {
    @Volatile
    var handler: AppInfo? = null

    val task: AppInfo by lazy { app.info.impl.AppInfo() }

    val provider: ConfigProvider by lazy { SdkConfigProvider() }

    companion object {
        val instance: AtWorkFactory by lazy { AtWorkFactory() }
    }
}
