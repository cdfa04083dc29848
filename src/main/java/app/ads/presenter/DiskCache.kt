/*
 * A key-value store that keeps each value as a UTF-8 text file named by its key, inside a
 * subdirectory of the app's files directory. entryFor builds or reuses a FileEntry from a 16-slot
 * LRU cache, and getValue and putValue read or overwrite that entry's file while holding the
 * entry's lock. A missing or unreadable file surfaces as NoSuchElementException, and an empty file
 * reads as an empty string.
 */
package app.ads.presenter

import android.content.Context
import android.util.LruCache
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import app.util.text.codec.bytes.ByteStringDecoder
import okio.buffer
import okio.sink
import okio.source
import support.text.StringDecoder

class DiskCache(context: Context) : KeyValueStore {

    /**
     * applicationContext outlives any activity context passed in.
     */
    val appContext: Context = context.applicationContext
    /**
     * Holds at most 16 entries; an evicted key gets a fresh FileEntry on its next lookup, and its
     * file on disk is untouched.
     */
    val entries = LruCache<String, FileEntry>(16)

    override fun getValue(key: String): String {
        try {
            return entryFor(key).readText()
        } catch (e: Exception) {
            // Every failure, including readText's IOException for a missing file, is replaced by
            // this exception without its cause.
            throw NoSuchElementException(ByteStringDecoder.decode(byteArrayOf(), 0xc6))
        }
    }

    @Throws(IOException::class)
    override fun putValue(key: String, value: String) {
        val entry = entryFor(key)
        // Uses the same monitor as readText's @Synchronized, so a read through this entry never
        // overlaps a write.
        synchronized(entry) {
            if (!entry.getFile.exists()) {
                entry.getFile.createNewFile()
            }
            (
                entry.getFile.sink(
                    false
                )
            ).buffer().use { sink ->
                sink.writeUtf8(value)
            }
        }
    }

    fun entryFor(key: String): FileEntry {
        // Locking the cache makes lookup and insert atomic, so concurrent callers for one key
        // share one entry while it stays cached.
        synchronized(entries) {
            var entry = entries.get(key)
            if (entry == null) {
                val cacheDir = File(
                    appContext.filesDir,
                    StringDecoder.decode(byteArrayOf(), 0xf0)
                )
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                entry = FileEntry(cacheDir, key)
                entries.put(key, entry)
            }
            return entry
        }
    }

    class FileEntry(
        val dir: File,
        val key: String
    ) {
        /**
         * The File object is built on first use of getFile, not when the entry is created.
         */
        val lazyFile = lazy { File(dir, key) }

        val getFile: File
            get() = lazyFile.value

        @Synchronized
        @Throws(IOException::class)
        fun readText(): String {
            if (!getFile.exists()) {
                throw IOException(
                    StringDecoder.decode(byteArrayOf(), 0x7b) + key + "]"
                )
            }
            // A zero-length file skips opening a source and falls through to the empty string.
            if (getFile.length() > 0) {
                val content = (
                    getFile.source()
                ).buffer()
                    .use { source ->
                        source.readUtf8()
                    }
                if (content != null && content.isNotEmpty()) {
                    return content
                }
            }
            return ""
        }
    }
}
