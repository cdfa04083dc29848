package app.cache.size

import app.cache.entry.model.CacheEntry
import app.ui.adapt.model.Section
import lib.common.util.callback.Consumer

interface CacheSizeCallback {
    fun load(
        cacheGroups: Map<String, List<CacheEntry>>,
        totalSize: Int,
        callback: Consumer<Section>
    )
}
