/*
 * Data model for the remote configuration. Four sections are keyed by the Tagged annotation and
 * the others by Gson SerializedName. Every field is nullable with a null default. The accessor
 * methods read bCfg or aCfg directly, and the companion holds state shared by all instances.
 */
package app.config.online

import app.ads.config.model.AdCodeIds
import app.ads.config.model.AdTabConfig
import app.ads.config.model.AppConfig
import app.ads.config.model.AppSettings
import app.ads.config.model.AppSettings2
import app.ads.config.model.TagBundle
import app.ads.config.model.Tagged
import com.google.gson.annotations.SerializedName
import com.tz.gg.appproxy.config.bean.WinMsg

/**
 * 远程配置模型
 */
data class OnlineConfig(
    @field:Tagged("b") val bCfg: AppSettings? = null,
    @field:Tagged("c") val cCfg: AdTabConfig? = null,
    /** Winmsg配置 */
    @field:SerializedName("winMsg") val winMsgs: List<WinMsg>? = null,
    @field:SerializedName("params") val params: Map<String, String>? = null,
    /** Nov配置 */
    @field:SerializedName("novCfg") val novCfg: AdCodeIds? = null,
    /** Msg配置 */
    @field:SerializedName("msgCfg") val msgCfg: AppConfig? = null,
    @field:Tagged("a") val aCfg: AppSettings2? = null,
    @field:Tagged("d") val dCfg: TagBundle? = null
) {
    /**
     * b、c、params、a 中是否有任一项不为空
     */
    fun getFeatureSwitch(): AppSettings2? = aCfg

    /**
     * Returns the same field as adsSection(), so the two are interchangeable.
     */
    val settings: AppSettings? get() = bCfg

    fun adsSection(): AppSettings? = bCfg

    companion object {
        /**
         * Mutable and shared by every instance, starting at 0. It is outside the constructor, so
         * equals and copy ignore it.
         */
        var pageMode: Int = 0

        /**
         * Compile-time constant, so it is inlined wherever it is used.
         */
        const val lastCheckTimeKey = "online_config_last_check"
    }

    /**
     * Checks only bCfg, cCfg, params and aCfg. A config holding only winMsgs, novCfg, msgCfg or
     * dCfg returns false, while an empty params map still counts as present.
     */
    fun hasAnyConfig(): Boolean {
        return bCfg != null || cCfg != null || params != null || aCfg != null
    }
}
