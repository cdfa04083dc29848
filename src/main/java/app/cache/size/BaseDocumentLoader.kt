/*
 * Base for cache-size loaders: two atomic flags steer a running load, and createEntry turns a
 * measured CacheEntry into an adapter Entry.
 */
package app.cache.size

import android.net.Uri
import app.cache.entry.model.CacheEntry
import app.ui.adapt.model.Entry
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseDocumentLoader : CacheSizeCallback {
     val isRunning = AtomicBoolean(true)

    val skipNextLoad = AtomicBoolean(false)

    fun createEntry(packageName: String, file: CacheEntry, fileId: String, size: Long, type: Int, uri: Uri?) : Entry {
        // A null type, flags or category on the CacheEntry falls back to 0 or an empty string.
        return Entry(packageName, file.type ?: 0, file.flags ?: 0, "", file.category ?: "", 0, size, fileId, flags = type, imageUri = uri)
    }
}
