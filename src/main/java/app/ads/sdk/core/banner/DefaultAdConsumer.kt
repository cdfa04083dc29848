/*
 * A shared ad-slot consumer whose accept ignores every slot it is given.
 */
package app.ads.sdk.core.banner

import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ui.adapt.model.Consumer

object DefaultAdConsumer : Consumer<AdSlot<AdLoadConfig>> {
    override fun accept(t: AdSlot<AdLoadConfig>) {
    }
}
