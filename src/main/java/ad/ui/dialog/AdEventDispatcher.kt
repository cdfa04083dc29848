/*
 * Receives ad slot updates as a Consumer, stores the slot's config flags in the shared
 * AdLoader.counter, and forwards each status to one AdEventListener callback chosen by the
 * status's ordinal.
 */
package ad.ui.dialog

import core.base.common.ui.tool.log.TagLogger as AdLogger
import app.ui.adapt.model.Consumer
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class AdEventDispatcher(private val listener: AdEventListener) : Consumer<AdSlot<*>> {
    override fun accept(value: AdSlot<*>) {
        AdLogger.tag(StringDecoder.decode(byteArrayOf(), 102)).d(ByteStringDecoder.decode(byteArrayOf(), 251) + value.status + "]")
        // The slot's payload must be an AdLoadConfig; any other type makes this cast throw before
        // any callback runs.
        val cfg = value.value as AdLoadConfig
        // This is overwritten on every update, so counter holds the flags of the latest slot seen.
        AdLoader.counter = cfg.flags

        AdLogger.tag(StringDecoder.decode(byteArrayOf(), 102)).d(StringDecoder.decode(byteArrayOf(), 252) + AdLoader.counter + "]")
        // Statuses are matched by their position in the status enum
        when (value.status.ordinal) {
            0 -> listener.onAdShow()
            1 -> listener.onLoadSuccess()
            2 -> listener.onAdRewarded()
            3 -> listener.onLoadSuccess()
            4 -> listener.onClick()
            5 -> listener.onAdReady()
            6 -> listener.onClose()
            // Errors carry a fixed message, not anything from the slot; ordinals of 8 and above
            // reach the empty branch and are ignored.
            7 -> listener.onError(ByteStringDecoder.decode(byteArrayOf(), 129))
            else -> {}
        }
    }
}
