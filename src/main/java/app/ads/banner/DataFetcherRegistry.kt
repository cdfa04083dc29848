/*
 * Declares a registry contract: a key lookup, a store that reports success as a Boolean, a flag
 * handler, and a fetch that may return no callback.
 */
package app.ads.banner

import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ads.callback.AdCallback
import app.ads.callback.AdHost
import app.ui.adapt.model.Consumer

interface DataFetcherRegistry {
    fun containsKey(key: String): Boolean

    fun tryStore(tag: String, value: Consumer<AdSlot<AdLoadConfig>>): Boolean

    fun handleFlag(flag: Boolean): Boolean

    fun fetch(
        config: AdLoadConfig,
        placeTag: AdHost,
        target: Consumer<AdSlot<AdLoadConfig>>
    ): AdCallback?
}
