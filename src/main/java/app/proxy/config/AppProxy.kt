package app.proxy.config

import app.common.util.helper.device.AppInfo
import app.config.online.SessionManager
import app.core.config.AppRegistry
import app.info.impl.NoOpFeatures
import app.sdk.ads.core.util.logging.AdLogger
import com.tz.gg.appproxy.AppCfgState
import core.base.common.ui.page.base.ComponentHolder

object AppProxy {
    // set once the proxy sdk is initialized with its online config, which does not run here
    @Volatile
    var initialized = false

    val isInitialized: Boolean get() = initialized

    val isReady: Boolean get() = initialized

    // ads are on unless the ad registry turned them off
    fun hasAdFlag(): Boolean = app.ads.banner.AdRegistry.getInstance().adEnabled

    val logger: AdLogger.Logger = AdLogger.getLogger(AppProxy::class.java.simpleName)

    val appConfig: SessionManager get() = SessionManager

    private val configState by lazy { AppCfgState(AppRegistry.app.get()?.featureFlags ?: NoOpFeatures()) }

    fun getCurrentConfig(): AppCfgState = configState

    fun getCurrentSessionInfo(): String? = AppRegistry.app.get()?.sessionId?.takeIf { it.isNotEmpty() }

    // the proxy (review) mode comes from the online config; without it the app runs in normal mode
    fun isEnabled(): Boolean = false

    fun isAuditMode(): Boolean = false

    @get:JvmName("isEnabledValue")
    val isEnabled: Boolean get() = isEnabled()

    val instance: AppProxy get() = this

    fun tracker(): EventTracker = EventTracker

    fun activityTracker(): app.delegate.init.ActivityTracker = app.delegate.init.ActivityTracker.getInstance()

    fun label(): CharSequence = displayName

    fun isActive(): Boolean = isEnabled()

    // the user's consent to the privacy terms, as the app info holds it
    fun isAgreed(): Boolean = AppRegistry.app.get()?.privacyConsent?.value ?: false
    val notificationShortTextOff: Boolean = false

    val displayName: CharSequence
        get() = ComponentHolder.baseAppComponent.context().let { it.applicationInfo.loadLabel(it.packageManager) }

    val appId: String get() = AppRegistry.app.get()?.appId ?: ""

    val channel: String get() = AppRegistry.app.get()?.channel ?: ""

    val packageName: String get() = AppRegistry.app.get()?.packageName ?: ""

    val appCode: String get() = AppRegistry.app.get()?.deviceId ?: ""

    val deviceId: String get() = device.DeviceIdProvider.current().value

    val appVersion: String get() = AppInfo.getVersionName()

    // given by the sign-in, which does not run here
    val userId: String = ""

    val appToken: String = ""
}
