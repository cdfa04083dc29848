/*
 * Gives the console readable names for online config values: each extension reads one field of the
 * config model and returns it, sometimes with an empty-list default or joined text. The type
 * aliases let console code use other names for the flag state and the status dialog. Flag values
 * come from DebugCacheFlag and the current config from the session manager.
 */
package app.console.fragment

import app.ads.config.model.AdTabConfig
import app.ads.config.model.AppConfig
import app.ads.config.model.AppSettings
import app.ads.config.model.AppSettings2
import app.ads.config.model.TagBundle
import app.ads.config.model.TaskRequest
import app.ads.sdk.core.banner.AdViewModel
import app.cache2.KvStore
import app.config.online.OnlineConfig
import app.config.online.SessionManager
import app.proxy.config.DebugCacheFlag
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork

/**
 * These are aliases only: ConsoleViewModel is ConsoleFlagState, and both dialog names mean the
 * status dialog PeriodicAdLoader.
 */
internal typealias ConsoleViewModel = ConsoleFlagState
internal typealias DialogFragmentItem = PeriodicAdLoader
internal typealias NetworkStatusDialog = PeriodicAdLoader

internal val ConsoleFlagState.consoleEnabled get() = enabledFlag

internal fun ConsoleFlagState.refreshStatus() {
    // Copies the current DebugCacheFlag value into the observable flag, so observers see a change
    // only after this call.
    enabledFlag.value = DebugCacheFlag.isFlagSet()
}

/**
 * Reading always asks DebugCacheFlag, not the view model; writing calls a handleFlag function with
 * the new value.
 */
var AdViewModel.handleFlag: Boolean
    get() = DebugCacheFlag.isFlagSet()
    set(flag) {
        handleFlag(flag)
    }

val SdkConfigUpdateWork.Companion.workTag: String get() = SdkConfigUpdateWork.tag

/**
 * The session manager's current session, which may be null.
 */
fun AppSettings2.Companion.getValue(): OnlineConfig? = SessionManager.instance.session

/**
 * Returns the session only when it has no config at all; when it has any, a new OnlineConfig is
 * returned instead.
 */
val AppSettings2.Companion.emptyConfig: OnlineConfig get() = SessionManager.getSession().takeUnless { it.hasAnyConfig() } ?: OnlineConfig()

val OnlineConfig.isValid: Boolean get() = hasAnyConfig()
/**
 * Empty list when dCfg or its tags are null.
 */
val OnlineConfig.activeList: List<TaskRequest> get() = dCfg?.tags ?: emptyList()
/**
 * adConfig and networkConfig both name the same settings object.
 */
val OnlineConfig.adConfig: AppSettings? get() = settings
val OnlineConfig.adSlots: AdTabConfig? get() = cCfg
val OnlineConfig.networkConfig: AppSettings? get() = settings
val OnlineConfig.deeplinkConfig: TagBundle? get() = dCfg
val OnlineConfig.appInfo: AppConfig? get() = msgCfg

/**
 * The four tabs in order, under console slot names.
 */
val AdTabConfig.splashSlot: AdTabConfig.TabItem? get() = tab1
val AdTabConfig.interstitialSlot: AdTabConfig.TabItem? get() = tab2
val AdTabConfig.bannerSlot: AdTabConfig.TabItem? get() = tab3
val AdTabConfig.feedSlot: AdTabConfig.TabItem? get() = tab4

val AppSettings.interval get() = intervalText
/**
 * Null lists become empty and null entries are dropped, e.g. [a, null, b] gives [a, b].
 */
val AppSettings.adUnits: List<AppSettings.Route> get() = mainRoutes.orEmpty().filterNotNull()
val AppSettings.interstitialUnits: List<AppSettings.Route> get() = listRoutes.orEmpty().filterNotNull()
val AppSettings.feedUnits: List<AppSettings.Route> get() = inlineRoutes.orEmpty().filterNotNull()
val AppSettings.Route.id: String get() = name
/**
 * Joins the path parts with "/", e.g. [a, b] gives "a/b"; a null path gives empty text.
 */
val AppSettings.Route.type: String get() = path.orEmpty().joinToString("/")
/**
 * interstitialDailyLimit, feedDailyLimit and clickDailyLimit read primaryCount, addressCount and
 * subUrlCount, which SnapshotFields defines.
 */
val AppSettings.interstitialDailyLimit: Int get() = primaryCount
val AppSettings.interstitialMode get() = modeText
/**
 * startTime, updateTime and expireTime read cacheTimeMillis, delayValue and cacheDurationMillis,
 * in that order.
 */
val AppSettings.startTime: Long get() = cacheTimeMillis
val AppSettings.updateTime: Long get() = delayValue
val AppSettings.expireTime: Long get() = cacheDurationMillis
val AppSettings.feedDailyLimit: Int get() = addressCount
val AppSettings.clickDailyLimit: Int get() = subUrlCount
val AppSettings.feedId get() = codeText
val AppSettings.feedType get() = styleText
val AppSettings.feedSize get() = displayText
val AppSettings.feedStyle get() = contentText
val AppSettings.wifiLockTS: Long get() = cachedDelayMillis

val TagBundle.isEnabled: Boolean get() = hasTags()
val TagBundle.links: List<TaskRequest>? get() = tags
val TaskRequest.name: String get() = url
val TaskRequest.type: String get() = url.substringBefore(':')

val AppConfig.appConfigVersion get() = code
val AppConfig.deviceName get() = sdkType

object LaunchStats {
    /**
     * The launch count from the shared KvStore instance.
     */
    fun getCount(): Int = KvStore.instance.launchCount
}
