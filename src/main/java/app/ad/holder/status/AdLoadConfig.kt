/*
 * Holds the load settings for one placement and can render them as a summary string. Only the
 * constructor values take part in equals, hashCode and copy.
 */
package app.ad.holder.status

import app.ads.view.ViewFactory
import support.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import androidx.lifecycle.LifecycleOwner
import support.text.StringDecoder

/**
 * Settings for loading one ad placement.
 */
data class AdLoadConfig(
    val placementId: String,
    var listener: LifecycleOwner? = null,
    var callback: ViewFactory? = null,
    var delayMillis: Long = 0L,
    var maxRetries: Int = 0
) {
    var timeoutMillis: Int = 0
    var retryCount: Int = 0
    var flags: Int = 0
    var extras: HashMap<String, String>? = null
    var source: AdSource = AdSource.UNKNOWN
    var ecpm: Int = 0

    /**
     * Creates the map on the first call, then stores the caller's key and value as map values
     * under decoded keys that do not depend on the arguments.
     */
    fun putExtra(key: String, value: String) {
        if (extras == null) {
            extras = HashMap()
        }
        extras?.put(TextDecoder.decode(byteArrayOf(), 12), key)
        extras?.put(StringDecoder.decode(byteArrayOf(), 43), value)
    }

    /**
     * Reports listener and callback only as present or absent, and leaves out timeout, retry
     * count, extras and ecpm.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 175) + placementId +
            StringDecoder.decode(byteArrayOf(), 38) + (listener != null) +
            TextDecoder.decode(byteArrayOf(), 109) + (callback != null) +
            StringDecoder.decode(byteArrayOf(), 10) + delayMillis +
            TextDecoder.decode(byteArrayOf(), 17) + maxRetries +
            TextDecoder.decode(byteArrayOf(), 92) + source +
            TextDecoder.decode(byteArrayOf(), 6) + flags + ')'
    }
}
