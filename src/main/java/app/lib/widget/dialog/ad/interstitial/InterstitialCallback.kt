/*
 * Wraps another ad-slot consumer and passes each slot straight to it, unchanged.
 */
package app.lib.widget.dialog.ad.interstitial

import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ui.adapt.model.Consumer

class InterstitialCallback(private val consumer: Consumer<AdSlot<AdLoadConfig>>) : Consumer<AdSlot<AdLoadConfig>> {
    override fun accept(t: AdSlot<AdLoadConfig>) {
        consumer.accept(t)
    }
}
