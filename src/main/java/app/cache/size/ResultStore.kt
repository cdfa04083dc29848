package app.cache.size

import app.cache.entry.model.CacheEntry
import app.ui.adapt.model.Section
import io.reactivex.rxjava3.functions.Consumer

interface ResultStore {
    fun loadFolders(folderMap: Map<String, List<CacheEntry>>, type: Int, collector: Consumer<Section>)
}
