/*
 * Throttles event broadcasts and gates two features on online config. reportThrottled and
 * reportSecondaryThrottled share the timestamps map through isCooldownElapsed. Each one records
 * the send time and then broadcasts through CfgListenerDispatcher, but only when its key has not
 * been sent recently. isFeatureEnabled and checkDeviceSupported both return false while
 * DebugCacheFlag is set. Otherwise each combines a session config flag, which is true when no
 * session or aCfg exists, with one further check.
 */
package app.proxy.config

import android.content.Context
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.core.base.ads.state.holder.AdsStateHolder
import app.core.base.ads.state.holder.DeviceLabels
import app.core.platform.base.storage.prefs.reactive.PrefStore
import support.text.StringDecoder
import app.config.online.SessionManager
import shell.codec.ByteDecoder
import app.strings.builder.core.BuilderStringDecoder
import com.android.internal.utils.XUtils
import lib.strings.KeyDecoder
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.text.crypt.decodeStringE
import app.text.crypt.decodeStringY

object EventThrottle {

    @JvmField
    val pingKey: String = byteArrayOf().also { StringDecoder.decodeInPlace(it, 180) }.toString(Charsets.UTF_8)
    @JvmField
    val reportKey: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 193, it, Charsets.UTF_8) }
    @JvmField
    val logTag: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 208, it, Charsets.UTF_8) }

    /**
     * Last send time in milliseconds for each event key. The map is created on first use, and
     * entries are overwritten but never removed.
     */
    val timestamps by lazy { hashMapOf<String, Long>() }

    init {
        KeyDecoder.decode(byteArrayOf(), 135)
    }

    /**
     * Not throttled: every call broadcasts the size as a decimal string under logTag.
     */
    fun reportEvent(size: Int) {
        CfgListenerDispatcher.broadcast(logTag, mapOf(KeyDecoder.decode(byteArrayOf(), 125) to size.toString()))
    }

    /**
     * Off while the debug flag is set; otherwise follows the online config (on when no config is loaded)
     * and the ads state.
     */
    val isFeatureEnabled: Boolean
        get() = if (DebugCacheFlag.isFlagSet()) {
            false
        } else {
            val session = SessionManager.instance.session
            val config2 = session?.aCfg

            val configEnabled = if (session != null && config2 != null) {
                config2.isREnable2
            } else true

            configEnabled && AdsStateHolder.isEnabled
        }

    /**
     * The timestamp is updated only when a broadcast happens. A call at 0 ms sends, a call at 4000
     * ms is dropped, and a call at 10000 ms sends again.
     */
    fun reportThrottled(amount: Int) {
        val key = pingKey
        if (!isCooldownElapsed(key)) return
        timestamps[key] = System.currentTimeMillis()
        CfgListenerDispatcher.broadcast(key, mapOf(KeyDecoder.decode(byteArrayOf(), 222) to amount.toString()))
    }

    val isExcludedDevice: Boolean
        get() {
            // When the channel matches and the stored long is at most 1000 (absent counts as 0),
            // an empty label is used instead of the device label.
            val channelName = if (ByteDecoder.decode(byteArrayOf(), 184) == AppProxy.channel &&
                PrefStore.instance.getLong(KeyDecoder.decode(byteArrayOf(), 10), 0L) <= 1000L
            ) {
                ""
            } else DeviceLabels.resolve(AppComponentHolder.baseAppComponent.deviceConfigValues()).lowercase(Locale.getDefault())

            return channelName.contains(decodeStringY()) || channelName.contains(decodeStringE())
        }

    fun checkDeviceSupported(context: Context): Boolean {
        return if (DebugCacheFlag.isFlagSet()) {
            false
        } else {
            val session = SessionManager.instance.session
            val config2 = session?.aCfg

            val configEnabled = if (session != null && config2 != null) {
                config2.isREnable
            } else true
            // Uses isREnable and XUtils.dba, whereas isFeatureEnabled uses isREnable2 and the ads
            // state.
            configEnabled && XUtils.dba(context)
        }
    }

    /**
     * Keyed on reportKey, so its cooldown runs independently of pingKey.
     */
    fun reportSecondaryThrottled(amount: Int) {
        val key = reportKey
        if (!isCooldownElapsed(key)) return
        timestamps[key] = System.currentTimeMillis()
        CfgListenerDispatcher.broadcast(key, mapOf(ByteDecoder.decode(byteArrayOf(), 54) to amount.toString()))
    }

    // An event key is suppressed for ten seconds after it was last sent.
    fun isCooldownElapsed(key: String): Boolean {
        // A key that was sent at 1000 ms is blocked at 10999 ms and passes at 11000 ms.
        if (timestamps.containsKey(key)) {
            val last = timestamps[key]!!
            val now = System.currentTimeMillis()
            if (now - last < TimeUnit.SECONDS.toMillis(10)) return false
        }
        return true
    }
}
