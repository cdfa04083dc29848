package ad.loader.task

import ad.loader.strategy.AdLoadManager
import ad.log.listener.AdViewModel
import app.ad.cache.AdCache
import app.ad.holder.AdSlotInfo
import app.ads.banner.AdRegistry
import app.ui.adapt.model.ResultCallback
import app.log.Logger
import com.vellafen.apiimpl.ad.entity.AdStatus
import app.strings.builder.DecodedStringAppender
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class AdLoadTask(
    override val config: AdSlotInfo.AdLoadConfig,
    override val slot: AdSlotInfo.AdTypeKey,
    private val callback: ResultCallback<AdStatus, String>
) : BaseAdLoadable(config, slot) {
    private val logTag = DecodedStringAppender.appendWithChar(
        StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 166)),
        slot.name,
        ']'
    )

    override fun getPriority(): Int {
        return config.priority
    }

    override fun getTimeout(): Int {
        return config.timeout
    }

    override fun onStatusChanged(status: AdStatus, s: String) {
        Logger.info(
            AdRegistry.ResourceCacheKey.instance,
            logTag,
            DecodedStringAppender.appendDecodedAndText(
                byteArrayOf(),
                37,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 211)).append(status),
                s
            )
        )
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
                    super.setLoadedAd(bestAd)
                    bestAd.adParam.setLockStatus(1)
                }
            }

            Logger.info(
                AdRegistry.ResourceCacheKey.instance,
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
                callback.onResult(successStatus, errorMsg)
            } else {
                val errorStatus = AdStatus.ERROR
                callback.onResult(errorStatus, errorMsg)
            }
        } else {
            callback.onResult(status, s)
        }
    }

    override fun start() {
        startTimer(config.delayLoad)
        val manager = AdLoadManager.instance
        onStatus(AdStatus.LOAD_START)
        manager.pendingQueue.tasks.add(this)
        manager.processQueue()
    }

    override fun stop() {
        super.stop()
        cancelTimer()
        val manager = AdLoadManager.instance
        manager.pendingQueue.tasks.remove(this)
        val slotManager = manager.getOrCreateManager(this)
        if (slotManager != null) {
            slotManager.cachedAds.tasks.remove(this)
        }
    }

    override fun setLoadedAd(viewModel: AdViewModel?) {
        super.setLoadedAd(viewModel)
        viewModel!!.adParam.setLockStatus(1)
    }
}
