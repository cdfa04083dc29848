/*
 * Adapts a consumer of any AdSlot into one that takes AdSlot<AdLoadConfig>, passing each slot
 * through unchanged.
 */
package app.chat.home.common.core.route

import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ui.adapt.model.Consumer

class AdResultListener(private val delegate: Consumer<AdSlot<*>>) : Consumer<AdSlot<AdLoadConfig>> {
    override fun accept(t: AdSlot<AdLoadConfig>) {
        delegate.accept(t)
    }
}
