/*
 * Turns each online-config emission into a ScreenConfig event for route listeners and then
 * requests access from NavigationController. A non-null msgCfg supplies the target fields, and it
 * also writes the news-ad settings onto the RouteRegistry singleton and the news text size onto
 * FontSettings. A null config or a null msgCfg only logs and skips those writes. Either way a
 * ScreenConfig is published, built from the defaults when needed, with AppProxy values filled in
 * just before the emit.
 */
package app.bridge.lifecycle

import app.ui.adapt.model.Response2
import app.config.online.OnlineConfig
import app.util.log.LogUtils
import app.model.parcel.ScreenConfig
import app.navigation.fragment.NavigationController
import app.navigation.fragment.RouteRegistry
import app.proxy.config.AppProxy
import app.util.text.codec.bytes.ByteStringDecoder
import androidx.lifecycle.Observer
import support.text.StringDecoder
import support.ui.news.font.FontSettings

/**
 * 在线配置监听器
 *
 * 从 OnlineConfig 中提取 msgCfg（MsgConfig），将数据转换为 ScreenConfig 后通过 RouteRegistry 发出事件，
 * 并调用 NavigationController 的 requestAccess。
 * 同时根据字体类型设置新闻页面的字体大小。
 *
 * 处理流程：
 * 1. 从 MsgConfig 中提取 sdkType、appId 构建 ScreenConfig
 * 2. 设置 RouteRegistry 的新闻广告开关、首条广告与广告间隔，并按字体类型设置字体大小
 * 3. 没有 ScreenConfig 时构建默认值，并注入应用基础信息（task / title / subtitle / color / iconUrl）
 * 4. 通过 RouteRegistry 发出 Response2
 * 5. 调用 NavigationController 的 requestAccess
 */
class ConfigObserver<T>(@JvmField val registry: Registry) : Observer<OnlineConfig?> {

    /**
     * 在线配置数据变化回调
     *
     * @param config 在线配置数据，可能为 null
     */
    override fun onChanged(config: OnlineConfig?) {
        // Stays null unless msgCfg is present, and that null later selects the default
        // ScreenConfig.
        var appConfig: ScreenConfig? = null
        if (config == null) {
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 152))
        } else {
            val msgCfg = config.msgCfg
            if (msgCfg != null) {
                appConfig = ScreenConfig(msgCfg.sdkType, msgCfg.appId)
                val routeRegistry = RouteRegistry.getInstance()
                routeRegistry.active = msgCfg.isUseNewsAd
                routeRegistry.retryCount = msgCfg.newsFirstAd
                routeRegistry.maxSize = msgCfg.newsAdInterval
                val routeRegistry2 = RouteRegistry.getInstance()
                val fontType = msgCfg.newsFont
                val fontSize: Int
                // Only 0 and 2 map to themselves, and every other value becomes 1, so a newsFont
                // of 5 gives size index 1.
                fontSize = when (fontType) {
                    0 -> 0
                    2 -> 2
                    else -> 1
                }
                val fontConfig = FontSettings.getInstance()
                // FontSettings turns the size index into a concrete size, which is then pushed
                // into its textSize holder.
                val fontSizeValue = fontConfig.sizeOf(fontSize)
                fontConfig.textSize.update(fontSizeValue)
            } else {
                LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 207), ByteStringDecoder.decode(byteArrayOf(), 202))
            }
        }
        // Reached on both the null-config path and the null-msgCfg path, so appConfig is non-null
        // from here on.
        if (appConfig == null) {
            appConfig = ScreenConfig(StringDecoder.decode(byteArrayOf(), 1), "")
        }
        LogUtils.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 10),
            StringDecoder.decode(byteArrayOf(), 2) + appConfig.target + " " + appConfig.typeCode
        )
        // These values are assigned after the fallback, so default configs and msgCfg-built
        // configs carry the same AppProxy values.
        appConfig.task = AppProxy.appToken
        appConfig.title = AppProxy.appVersion
        appConfig.subtitle = AppProxy.channel
        appConfig.color = AppProxy.userId
        appConfig.iconUrl = AppProxy.appId
        // The config is handed to the listeners first, and requestAccess is called only after
        // this.
        RouteRegistry.getInstance().listeners.update(Response2(0, ByteStringDecoder.decode(byteArrayOf(), 44), appConfig))
        NavigationController.getInstance().requestAccess(AccessCallback)
    }

}
