/*
 * Casts each event to an ad slot and forwards it to the wrapped consumer; a non-AdSlot event
 * throws ClassCastException before delegation.
 */
package app.common.device

import app.ui.adapt.model.Consumer
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig as AdSlotInfo

class EventConsumer<T>(@JvmField val delegate: Consumer<Any>) : Consumer<Any> {
    override fun accept(event: Any) {
        val adSlot = event as AdSlot<*>
        if (adSlot.status.ordinal == 6) {
            val adSlotInfo = adSlot.value as AdSlotInfo
            val flags = adSlotInfo.flags
        }
        delegate.accept(adSlot)
    }
}
