/*
 * More console names for online config values, read from the session's config and its settings.
 * Most properties return one field under another name. The fourth to sixth delays and primaryCount
 * read delegated properties, passing the matching entry of AppSettings.properties, and summary
 * builds a ConfigSummary text.
 */
package app.console.fragment

import app.ads.config.model.AdCodeIds
import app.ads.config.model.AdTabConfig
import app.ads.config.model.AppConfig
import app.ads.config.model.AppSettings
import app.ads.config.model.ConfigSummary
import app.ads.config.model.TagBundle
import app.config.online.OnlineConfig
import app.config.online.SessionManager

/**
 * The session manager's current session, possibly null, the same value as the AppSettings2 form in
 * ConsoleFields.
 */
fun AppSettings.Companion.current(): OnlineConfig? = SessionManager.instance.session

val OnlineConfig.proxyConfig: AppSettings? get() = settings
val OnlineConfig.statusReport: AppConfig? get() = msgCfg
val OnlineConfig.networkTypes: AdTabConfig? get() = cCfg
val OnlineConfig.cacheInfo: TagBundle? get() = dCfg
val OnlineConfig.messageInfo: AdCodeIds? get() = novCfg

/**
 * Builds a new ConfigSummary on each read and returns its text.
 */
val AppConfig.summary: String get() = ConfigSummary(this).toString()

val AdTabConfig.first: AdTabConfig.TabItem? get() = tab1
val AdTabConfig.second: AdTabConfig.TabItem? get() = tab2
val AdTabConfig.third: AdTabConfig.TabItem? get() = tab3
val AdTabConfig.fourth: AdTabConfig.TabItem? get() = tab4

val TagBundle.entries get() = tags

/**
 * firstDelay to thirdDelay read delayValue, cacheDurationMillis and cacheTimeMillis.
 */
val AppSettings.firstDelay: Long get() = delayValue
val AppSettings.secondDelay: Long get() = cacheDurationMillis
val AppSettings.thirdDelay: Long get() = cacheTimeMillis
/**
 * The delegates for entries 3 to 5 and 11 are each read with the property at that index of
 * AppSettings.properties.
 */
val AppSettings.fourthDelay: Long get() = fallbackProperty.getValue(AppSettings.properties[3])
val AppSettings.fifthDelay: Long get() = reserveProperty.getValue(AppSettings.properties[4])
val AppSettings.sixthDelay: Long get() = spareProperty.getValue(AppSettings.properties[5])

/**
 * Route lists under console names, returned as stored, without the filtering that ConsoleFields
 * applies.
 */
val AppSettings.subNodes get() = menuRoutes
val AppSettings.tags get() = headerRoutes
val AppSettings.nodes get() = inlineRoutes
val AppSettings.primaryNodes get() = mainRoutes
val AppSettings.groupNodes get() = listRoutes
val AppSettings.addresses get() = jumpRoutes

/**
 * ConsoleFields reads this as interstitialDailyLimit.
 */
val AppSettings.primaryCount: Int get() = primaryLimitProperty.getValue(AppSettings.properties[11])
/**
 * subUrlCount and addressCount feed ConsoleFields' clickDailyLimit and feedDailyLimit.
 */
val AppSettings.subUrlCount: Int get() = secondaryLimit
val AppSettings.addressCount: Int get() = tertiaryLimit

val AppSettings.subMgrLastRefreshAt get() = snapshotText
val AppSettings.updatedTime get() = timeText
val AppSettings.name get() = pageText
val AppSettings.alias get() = openText
val AppSettings.remark get() = reportText
/**
 * codeText again, the same field that ConsoleFields exposes as feedId.
 */
val AppSettings.id get() = codeText
val AppSettings.bookType get() = modeText
val AppSettings.enabled: Boolean get() = isFeedSwitchOn
val AppSettings.nodeId get() = pageKey
val AppSettings.nodeIdx get() = bannerCount
val AppSettings.nodeSize get() = suffixCount
val AppSettings.groupName get() = groupText
