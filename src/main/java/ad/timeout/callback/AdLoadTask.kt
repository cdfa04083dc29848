/*
 * Tracks one ad load for a single slot and turns the SDK's load callbacks into AdStatus events
 * sent through dispatchStatus. Every callback writes a log line under logTag. onAdLoaded may also
 * store the result in the shared AdCache, under the slot's value. A load ends in one of two ways,
 * and both finish by emitting LOAD_END. onLoadFinished reports failure only when the cancelled
 * flag is unset and then stops the timer. onTimeout always reports failure, with a message.
 */
package ad.timeout.callback

import app.ads.banner.ResourceCacheKey
import app.ad.holder.status.AdTypeKey
import app.ad.config2.AdHelper
import app.ad.cache.AdCache
import app.ad.core.feed.nativead.AdViewModel as NativeAdWrapper
import app.sdk.ad.error.AdLoadError
import app.sdk.listener.load.callback.AdLoadListener
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import support.text.StringDecoder

open class AdLoadTask(
    val slot: AdTypeKey,
    val timeoutMillis: Long = 30_000L
) : AbstractAdCallback(), AdLoadListener {

    /**
     * The tag is a decoded prefix, then the slot name, then a closing ']', so log lines from
     * different slots can be told apart.
     */
    val logTag: String = BuilderStringDecoder.appendWithSuffix(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 24)),
        slot.name,
        ']'
    )

    /**
     * The timer starts in the constructor with timeoutMillis, which defaults to 30_000 ms (30
     * seconds), so it runs before startLoad is ever called.
     */
    init {
        startTimer(timeoutMillis)
    }

    fun startLoad() {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 232)).append(getElapsedMillis())
        ResourceCacheKey.info(
            logTag,
            BuilderStringDecoder.decodeInto(
                byteArrayOf(),
                169,
                builder
            )
        )
        // LOADING is the only status sent when a load starts, and it goes out after the log line.
        dispatchStatus(AdStatus.LOADING)
    }

    override fun onAdLoaded(param: ADParam?) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 142))
            .append(getElapsedMillis())
        ResourceCacheKey.info(
            logTag,
            BuilderStringDecoder.appendDecoded(byteArrayOf(), 79, builder)
        )
        // A null param skips caching, but LOAD_SUCCESS is still dispatched below.
        if (param != null) {
            val helper = AdHelper
            // The param is marked SHOW_SUCCESS and cached only when AdHelper allows the slot;
            // otherwise the result is dropped while success is still reported.
            if (helper.canShow(slot)) {
                helper.updateStatus(param, AdStatus.SHOW_SUCCESS)
                val wrapper = NativeAdWrapper(slot, param)
                val cache = AdCache.Companion.instance
                val key = slot.value
                // 按 key 分组缓存，首次使用时建立列表
                var list = cache.entries[key]
                // Loads that share a key append to one list, so two successful loads for a slot
                // leave two wrappers under its value.
                if (list == null) {
                    list = ArrayList()
                    cache.entries[key] = list
                }
                list.add(wrapper)
            }
        }
        dispatchStatus(AdStatus.LOAD_SUCCESS)
    }

    override fun onAdShow(param: ADParam?, error: AdLoadError?) {
        // This callback only logs: the param's position, type, strategy, platform, id and ecpm (or
        // fixed text when param is null), then the error message. A null error appends the text
        // "null".
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 114))
        val helper = AdHelper
        ResourceCacheKey.info(
            logTag,
            builder.append(
                if (param == null) StringDecoder.decode(byteArrayOf(), 30) else (StringDecoder.decode(
                    byteArrayOf(),
                    14
                ) + param.getPositionName() + StringDecoder.decode(byteArrayOf(), 72) + param.getType()
                        + StringDecoder.decode(byteArrayOf(), 242) + param.getStrategyName() + StringDecoder.decode(
                    byteArrayOf(),
                    230
                )
                        + param.getPlatformName() + StringDecoder.decode(
                    byteArrayOf(),
                    161
                ) + param.getId() + ByteStringDecoder.decode(byteArrayOf(), 143) + param.getEcpm())
            )
                .append(
                    StringDecoder.decode(
                        byteArrayOf(),
                        229
                    )
                )
                .append(if (error == null) null else error.message).toString()
        )
    }

    override fun onLoadFinished() {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 40)).append(getElapsedMillis())
        ResourceCacheKey.info(
            logTag,
            BuilderStringDecoder.appendDecoded(
                byteArrayOf(),
                235,
                builder
            )
        )
        // cancelled is the flag that LOAD_SUCCESS sets (StatusConsumer)
        if (!cancelled.get()) {
            // When LOAD_FAILED is sent, it always comes before LOAD_END.
            dispatchStatus(AdStatus.LOAD_FAILED)
        }
        dispatchStatus(AdStatus.LOAD_END)
        // The timer is stopped only after both terminal events have been dispatched.
        cancelTimer()
    }

    override fun onTimeout() {
        ResourceCacheKey.info(logTag, StringDecoder.decode(byteArrayOf(), 198))
        // A timeout failure carries a decoded message as its second argument, and the timer is not
        // cancelled here.
        dispatchStatus(AdStatus.LOAD_FAILED, ByteStringDecoder.decode(byteArrayOf(), 24))
        dispatchStatus(AdStatus.LOAD_END)
    }

    /**
     * Logs an error's message after a decoded prefix and dispatches no status.
     */
    fun logCallback(error: AdLoadError) {
        ResourceCacheKey.info(
            logTag,
            ByteStringDecoder.decode(byteArrayOf(), 182) + error.message
        )
    }
}
