/*
 * Gates and records a sync, and works out how long to wait before retrying. performSync runs
 * unless forced only when the ad registry has a config and the session's last sync timestamp is
 * non-null and non-negative. When the sync proceeds, it stores the current time in MMKV, fires the
 * one-shot callback once and cancels any pending job. getRetryDelayMillis returns 0 when offline;
 * when online, it picks a delay from a stored counter. A single shared instance is created lazily.
 */
package app.network.sync

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.ads.banner.AdRegistry
import app.base.di.AdsStateHolder
import app.config.online.SessionManager
import app.util.log.LogUtils
import app.storage3.MmkvStore
import app.strings.builder.DecodedStringAppender
import support.text.StringDecoder
import app.ui.adapt.model.Consumer
import kotlinx.coroutines.Job
import oO0OOo0O.OoOOO00.oOooOoO

class NetworkSyncManager {
    /**
     * Called with true once per successful sync and then set to null, so it must be set again
     * before the next sync.
     */
    var callback: Consumer<Boolean>? = null
    var pendingJob: Job? = null
    /**
     * Alias for pendingJob; reading or writing either property touches the same field.
     */
    var job: Job?
        get() = pendingJob
        set(value) {
            pendingJob = value
        }

    fun readFlag(key: String, defaultValue: Boolean): Boolean = MmkvStore.instance.mmkv.decodeBool(key, defaultValue)

    fun performSync(initiator: String, isForce: Boolean = false): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 68)
        val builder = StringBuilder()
        DecodedStringAppender.appendDecoded(byteArrayOf(), 117, builder, initiator)
        LogUtils.logInfo(tag, builder.append(oOooOoO.oo0oOO(byteArrayOf(), 121)).append(isForce).toString())

        // When isForce is true, the run block is skipped, so neither the config nor the timestamp
        // is checked.
        val shouldProceed = isForce || run {
            val configValid = AdRegistry.getInstance().config.value != null
            if (!configValid) {
                LogUtils.logInfo(
                    StringDecoder.decode(byteArrayOf(), 103),
                    StringDecoder.decode(byteArrayOf(), 185)
                )
                false
            } else {
                val lastTime = SessionManager.lastSyncTimestamp.value
                // A timestamp of -1 blocks the sync, while 0 lets it through.
                val isValid = lastTime != null && lastTime >= 0L
                if (!isValid) {
                    LogUtils.logInfo(
                        StringDecoder.decode(byteArrayOf(), 111),
                        StringDecoder.decode(byteArrayOf(), 117) + lastTime + oOooOoO.oo0oOO(byteArrayOf(), 248)
                    )
                    false
                } else true
            }
        }

        // On refusal nothing is written, and the callback and job stay in place for a later call.
        if (!shouldProceed) return false

        LogUtils.logInfo(oOooOoO.oo0oOO(byteArrayOf(), 24), StringDecoder.decode(byteArrayOf(), 188))

        val mmkv = MmkvStore.instance
        mmkv.mmkv.encode(StringDecoder.decode(byteArrayOf(), 161), System.currentTimeMillis())

        // The callback is notified before it is cleared and the job is cancelled, so a second
        // successful call finds both null.
        callback?.accept(true)
        callback = null
        pendingJob?.cancel()
        pendingJob = null
        return true
    }

    fun getRetryDelayMillis(): Long {
        val context = AdsStateHolder.AppComponentHolder.baseAppComponent.context()
        val hasNetwork = try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 29 and later, only a cellular, Wi-Fi or Ethernet transport counts; null
            // capabilities count as offline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                @Suppress("DEPRECATION")
                cm.activeNetworkInfo?.isConnected == true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        return if (!hasNetwork) 0L else {
            val retryCount = MmkvStore.instance.mmkv.decodeLong(oOooOoO.oo0oOO(byteArrayOf(), 15), 0L)
            // A stored value of 999 gives 10000 ms, and 1000 or more gives 3000 ms.
            if (retryCount < 1000L) 10000L else 3000L
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still build one
         * instance.
         */
        val instanceDelegate: Lazy<NetworkSyncManager> = lazy { NetworkSyncManager() }
        val instance by instanceDelegate

        init {
            // Decoded once when the class is loaded; the result is not kept.
            oOooOoO.oo0oOO(byteArrayOf(), 148)
        }
    }
}
