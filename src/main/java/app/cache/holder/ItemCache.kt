/*
 * Keeps one process-wide registry of fragment items keyed by type, plus a page configuration
 * parsed once with Gson from a decoded JSON string; both are built lazily on first access.
 */
package app.cache.holder

import app.cache.page.PageResponse
import app.util.log.LogUtils
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.fragment.FragmentItem
import com.google.gson.Gson
import support.text.StringDecoder

class ItemCache {
    companion object {
        private val instance: Lazy<ItemCache> = lazy { ItemCache() }

        fun getInstance(): ItemCache {
            return instance.value
        }
    }

    val itemsByType: Lazy<LinkedHashMap<Int, FragmentItem>> = lazy { LinkedHashMap() }

    // Parsed page configuration; null when the JSON cannot be read.
    val config: Lazy<PageResponse?> = lazy {
        val configJson: String = StringDecoder.decode(byteArrayOf(), 6)
        LogUtils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 162), StringDecoder.decode(byteArrayOf(), 85) + configJson)
        try {
            Gson().fromJson<PageResponse>(configJson, PageResponse::class.java)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null as PageResponse?
        }
    }

    fun register(fragmentItem: FragmentItem) {
        // A second item with the same type replaces the first but keeps the first one's position
        // in iteration order.
        this.itemsByType.value.put(fragmentItem.type, fragmentItem)
    }
}
