/*
 * Handles ad slot events. When a slot reaches CLOSE status, its placement id is resolved through
 * AdRegistry. If the resulting type matches one of two decoded names, the placement id is logged
 * after a decoded prefix and the current time is stored under AdController.textKey5. Input that is
 * not an AdSlot, or whose value is not an AdLoadConfig, throws ClassCastException.
 */
package app.ad.close

import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ads.banner.AdRegistry
import app.ui.adapt.model.Consumer
import com.base.lib.core.storage.sp.SpStore as TimestampStore
import app.startup.tasks.AppConfig
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdCloseListener : Consumer<Any> {

    override fun accept(data: Any) {
        val slot = data as AdSlot<*>

        if (slot.status == AdStatus.CLOSE) {
            // findSlot can return null, and then typeName is null, matches neither name, and
            // nothing is logged or stored.
            val slotType = AdRegistry.getInstance()
                .findSlot((slot.value as AdLoadConfig).placementId)

            val typeName = slotType?.type

            if (typeName == ByteStringDecoder.decode(byteArrayOf(), 0xb2) ||
                typeName == ByteStringDecoder.decode(byteArrayOf(), 0x6f)
            ) {
                val logger = AppConfig.createSecondaryItem()
                // Decoded in place: each byte is XOR-ed with the one before it, the first with a fixed key
                val prefixBytes = byteArrayOf()
                support.text.StringDecoder.decodeInPlace(prefixBytes, 123)
                logger.log(
                    StringBuilder(String(prefixBytes, Charsets.UTF_8))
                        .append((slot.value as AdLoadConfig).placementId)
                        .toString()
                )

                // Records when this close happened, in epoch milliseconds.
                TimestampStore.putLong(
                    AdController.textKey5,
                    System.currentTimeMillis()
                )
            }
        }
    }
}
