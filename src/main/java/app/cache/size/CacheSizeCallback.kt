/*
 * Callback contract that receives cache entries grouped by key, a total size and a Section
 * consumer.
 */
package app.cache.size

import app.cache.entry.model.CacheEntry
import app.ui.adapt.model.Section
import app.ui.adapt.model.Consumer

interface CacheSizeCallback {
    fun load(
        cacheGroups: Map<String, List<CacheEntry>>,
        totalSize: Int,
        callback: Consumer<Section>
    )
}
