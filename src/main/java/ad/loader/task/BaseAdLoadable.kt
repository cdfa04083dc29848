/*
 * Base for ad load tasks, built on a timed event listener named after the slot. It holds the
 * loaded ad and forwards statuses to the listener's dispatch. On timeout it logs the elapsed time
 * and dispatches ERROR. Storing an ad stops the timer and copies the ad's source and eCPM into the
 * load config.
 */
package ad.loader.task

import app.ad.core.feed.nativead.AdViewModel
import ad.timeout.callback.AdEventListener
import app.ad.config2.AdHelper
import app.ad.holder.status.AdLoadConfig
import app.ad.holder.status.AdTypeKey
import app.ads.banner.ResourceCacheKey
import com.vellafen.apiimpl.ad.entity.AdStatus
import app.strings.builder.DecodedStringAppender
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

abstract class BaseAdLoadable(
    open val config: AdLoadConfig,
    open val slot: AdTypeKey
) : AdEventListener(
    slot.name), AdLoadable {
    /**
     * Stays null until an ad is stored; AdLoadTask reads it to decide whether to fall back to the
     * cache.
     */
    @JvmField
    var loadedAd: AdViewModel? = null

    override fun getAdSlot(): AdTypeKey? {
        return slot
    }

    override fun onStatus(status: AdStatus, s: String) {
        dispatchStatus(status, s)
    }

    override fun onTimeout() {
        super.onTimeout()
        val msg = StringDecoder.decode(byteArrayOf(), 94)
        ResourceCacheKey.info(
            tag,
            DecodedStringAppender.appendDecoded(
                byteArrayOf(),
                149,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 4)).append(getElapsedMillis())
            )
        )
        dispatchStatus(AdStatus.ERROR, msg)
    }

    /**
     * Closes the held ad but leaves the field set, so loadedAd still refers to the closed model
     * afterward.
     */
    open fun stop() {
        cancelTimer()
        if (loadedAd != null) {
            loadedAd!!.close()
        }
    }

    override fun setLoadedAd(viewModel: AdViewModel?) {
        ResourceCacheKey.info(
            StringDecoder.decode(byteArrayOf(), 132),
            StringDecoder.decode(byteArrayOf(), 33) + viewModel?.adId
        )
        loadedAd = viewModel
        // A null model clears the field but leaves the timer running.
        if (viewModel != null) {
            cancelTimer()
            val helper = AdHelper
            val adParam = viewModel.adParam
            val loadConfig = config
            if (adParam != null) {
                val sourceType =
                    helper.resolveAdSource(adParam)
                loadConfig.source = sourceType
                loadConfig.ecpm = adParam.ecpm
                val extras = loadConfig.extras
                // Each config extra is written onto the ad param; keys and values must be Strings,
                // or the casts throw ClassCastException.
                if (extras != null) {
                    for ((key, value) in extras.entries) {
                        adParam.setExtraInfo(key as String, value as String)
                    }
                }
            }
        }
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 77)
        }
    }
}
