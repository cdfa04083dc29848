/*
 * Runs one ad load for a slot: it starts a timer, queues itself with the shared load manager and
 * turns status changes into callback events. A final success or failure is reported as success
 * when an ad is held, trying the slot's best cached entry if none is, and as an error otherwise.
 * Every ad it takes gets lock status 1.
 */
package ad.loader.task

import ad.loader.strategy.AdLoadManager
import app.ad.core.feed.nativead.AdViewModel
import app.ad.cache.AdCache
import app.ad.holder.status.AdLoadConfig
import app.ad.holder.status.AdTypeKey
import app.ads.banner.ResourceCacheKey
import app.ui.adapt.model.ResultCallback
import com.vellafen.apiimpl.ad.entity.AdStatus
import app.strings.builder.DecodedStringAppender
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class AdLoadTask(
    override val config: AdLoadConfig,
    override val slot: AdTypeKey,
    private val callback: ResultCallback<AdStatus, String>
) : BaseAdLoadable(config, slot) {
    /**
     * Built once from a decoded prefix, the slot name and ']'; all of this task's log lines use
     * it.
     */
    private val logTag = DecodedStringAppender.appendWithChar(
        StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 166)),
        slot.name,
        ']'
    )

    override fun getPriority(): Int {
        return config.timeoutMillis
    }

    override fun getTimeout(): Int {
        return config.maxRetries
    }

    override fun onStatusChanged(status: AdStatus, s: String) {
        ResourceCacheKey.info(
            logTag,
            DecodedStringAppender.appendDecodedAndText(
                byteArrayOf(),
                37,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 211)).append(status),
                s
            )
        )
        // The callback gets LOAD_SUCCESS whenever an ad ends up held, even after LOAD_FAILED. With
        // no ad loaded or cached it gets ERROR, and the message is filled only for LOAD_FAILED.
        if (status === AdStatus.LOAD_SUCCESS || status === AdStatus.LOAD_FAILED) {
            var needCallback = true
            var errorMsg = ""

            if (loadedAd == null) {
                val bestAd = AdCache.instance.getBestEntry(slot)
                if (bestAd == null) {
                    needCallback = false

                    if (status === AdStatus.LOAD_FAILED) {
                        errorMsg = DecodedStringAppender.appendDecoded(
                            byteArrayOf(),
                            233,
                            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 145)).append(slot.name)
                        )
                    }
                } else {
                    // Calls the base version directly, so the lock is set here by hand rather than
                    // through this class's override.
                    super.setLoadedAd(bestAd)
                    bestAd.adParam.setLockStatus(1)
                }
            }

            ResourceCacheKey.info(
                logTag,
                DecodedStringAppender.appendDecodedAndText(
                    byteArrayOf(),
                    27,
                    StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 55)).append(needCallback),
                    errorMsg
                )
            )

            if (needCallback) {
                val successStatus = AdStatus.LOAD_SUCCESS
                callback.onEvent(successStatus, errorMsg)
            } else {
                val errorStatus = AdStatus.ERROR
                callback.onEvent(errorStatus, errorMsg)
            }
        } else {
            callback.onEvent(status, s)
        }
    }

    override fun start() {
        // The timer starts before queueing, so time spent waiting in the manager's queue counts
        // against it.
        startTimer(config.delayMillis)
        val manager = AdLoadManager.getInstance()
        onStatus(AdStatus.LOAD_START)
        manager.queue.items.add(this)
        manager.drainQueue()
    }

    override fun stop() {
        // After the base stop, the task leaves both the manager's queue and its slot manager's
        // pending list; a null slot manager skips only the second removal.
        super.stop()
        cancelTimer()
        val manager = AdLoadManager.getInstance()
        manager.queue.items.remove(this)
        val slotManager = manager.getOrCreateManager(this)
        if (slotManager != null) {
            slotManager.pendingTasks.items.remove(this)
        }
    }

    /**
     * Expects a non-null model; the base call stores it before the lock is set.
     */
    override fun setLoadedAd(viewModel: AdViewModel?) {
        super.setLoadedAd(viewModel)
        viewModel!!.adParam.setLockStatus(1)
    }
}
