/*
 * Collects each accepted MediaItem into the caller-owned items list in arrival order, while
 * folderMap is only kept as a property.
 */
package app.cache.size

import android.content.Context
import app.cache.entry.model.CacheEntry
import app.media.MediaItem
import io.reactivex.rxjava3.functions.Consumer

class ResultCollector<T>(
    loader: DocumentTreeLoader,
    context: Context,
    val folderMap: Map<String, List<CacheEntry>>,
    val items: MutableList<MediaItem>
) : Consumer<MediaItem> {
    override fun accept(t: MediaItem) {
        items.add(t)
    }
}
