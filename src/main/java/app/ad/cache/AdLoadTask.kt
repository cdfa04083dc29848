/*
 * Wraps an ad load for one slot key. `start` arms a 60-second timer and queues the task on
 * AdLoadManager; progress then arrives through `onStatusChanged`. Each status is forwarded to the
 * optional callback as an AdSlot carrying the config and API status. Ordinals 8 to 11 stop the
 * task before forwarding. Ordinal 4 finishes the load from `AdCache.instance` when nothing is
 * loaded yet, reports LOAD_END and stops.
 */
package app.ad.cache

import app.ads.banner.ResourceCacheKey
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ad.holder.status.AdTypeKey
import app.ui.adapt.model.Consumer
import ad.loader.strategy.AdLoadManager
import ad.loader.task.BaseAdLoadable
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import support.text.StringDecoder

class AdLoadTask(
    private val loadConfig: AdLoadConfig,
    private val param: AdTypeKey,
    private val callback: Consumer<AdSlot<AdLoadConfig>>?,
) : BaseAdLoadable(loadConfig, param) {

    /**
     * Built once from a decoded prefix, `param.name` and a closing bracket.
     */
    private val logTag = BuilderStringDecoder.appendAndBuild(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 201)), param.name, ']')

    override val config: AdLoadConfig
        get() = loadConfig

    override val slot: AdTypeKey
        get() = param

    override fun onStatusChanged(status: AdStatus, message: String) {
        when (status.ordinal) {
            // After stopping, control falls through so the status is still forwarded with its
            // message.
            8, 9, 10, 11 -> {
                super.stop()
            }
            4 -> {
                var loadResult = ""
                var loadSuccess = true
                // The cache is consulted only when no ad was loaded yet. An already loaded ad
                // counts as success with an empty result text.
                if (this.loadedAd == null) {
                    val nativeAdWrapper =
                        AdCache.instance.getBestEntry(param)
                    if (nativeAdWrapper == null) {
                        loadSuccess = false
                        loadResult = BuilderStringDecoder.appendAndBuild(
                            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 189)), param.name, ']')
                    } else {
                        super.setLoadedAd(nativeAdWrapper)
                    }
                }
                ResourceCacheKey.info(
                    logTag,
                    StringDecoder.decode(byteArrayOf(), 46) + loadSuccess + ByteStringDecoder.decode(byteArrayOf(), 242) + loadResult)
                // Nothing is sent when `toApiStatus` returns null or no callback was given.
                AdStatus.LOAD_END.toApiStatus()?.run {
                    callback?.accept(
                        AdSlot(loadConfig, this, loadResult)
                    )
                }
                super.stop()
                // Returning here keeps the callback from also receiving the raw ordinal-4 status
                // after LOAD_END.
                return
            }
        }
        status.toApiStatus()?.run {
            callback?.accept(
                AdSlot(loadConfig, this, message)
            )
        }
    }

    override fun start() {
        // 60 * 1000L is 60000 ms. The timer starts before enqueueing, so time spent waiting in the
        // queue counts toward it.
        startTimer(60 * 1000L)
        AdLoadManager.getInstance().enqueue(this)
    }

    override fun stop() {
        super.stop()
    }

    override fun getPriority(): Int {
        return loadConfig.timeoutMillis
    }

    override fun getTimeout(): Int {
        return loadConfig.maxRetries
    }

}
