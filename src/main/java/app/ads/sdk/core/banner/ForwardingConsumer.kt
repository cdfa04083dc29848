/*
 * Wraps another ad-slot consumer and passes each slot straight to it, with no behaviour of its
 * own.
 */
package app.ads.sdk.core.banner

import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ui.adapt.model.Consumer

class ForwardingConsumer(private val target: Consumer<AdSlot<AdLoadConfig>>) : Consumer<AdSlot<AdLoadConfig>> {
    override fun accept(t: AdSlot<AdLoadConfig>) {
        target.accept(t)
    }
}
