package app.cache.base.names

import app.cache.entry.model.CacheEntry
import support.text.StringDecoder

object NameResolver {

    init {
        StringDecoder.decode(byteArrayOf(), 222)
    }

    @JvmStatic
    fun resolveName(entry: CacheEntry): String? {
        // Uses the title when it is set, else the default title
        return entry.title?.takeIf { it.isNotEmpty() } ?: entry.defaultTitle
    }
}
