/*
 * Forwards the status of ad-load callbacks to the adapter's statusConsumer.
 */
package app.ad.feed.list.binder

import app.ui.adapt.model.Consumer
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig

internal class StatusConsumer<T>(
    private val adapter: AdFeedAdapter,
) : Consumer<T> {
    override fun accept(t: T) {
        // These casts throw ClassCastException unless t is an AdSlot whose value is an
        // AdLoadConfig.
        val config = t as AdSlot<*>
        val loaderConfig = config.value as AdLoadConfig
        val source = loaderConfig.source
        adapter.statusConsumer.accept(t.status)
    }

}
