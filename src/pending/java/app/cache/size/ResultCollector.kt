package app.cache.size

import android.content.Context
import app.cache.entry.model.CacheEntry
import app.media.MediaItem
import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2

class ResultCollector<T>(
    loader: DocumentTreeLoader,
    context: Context,
    val folderMap: Map<String, List<CacheEntry>>,
    val items: MutableList<MediaItem>
) : oOO00_2<MediaItem> {
    override fun accept(t: MediaItem) {
        items.add(t)
    }
}
