/*
 * Forwards each ad slot it accepts, unchanged, to a consumer of any value.
 */
package app.feature.chat.common.base.support

import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ui.adapt.model.Consumer

class AdResultCallback(private val target: Consumer<Any?>) : Consumer<AdSlot<AdLoadConfig>> {
    override fun accept(t: AdSlot<AdLoadConfig>) {
        target.accept(t)
    }
}
