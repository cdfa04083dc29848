/*
 * Maps a cache entry to its package name, turning null, empty and one reserved value into an empty
 * string so the result can serve as a grouping key.
 */
package app.text

import java.util.concurrent.atomic.AtomicBoolean
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.cache.entry.model.CacheEntry

/**
 * 字符串工具类
 * 提供条目包名的空值处理
 */
object StringUtils {
    init {
        AtomicBoolean(true)
        AtomicBoolean(false)
        StringDecoder.decode(byteArrayOf(), 194)
    }

 /**
  * 返回条目的包名；包名为空或等于特定值时返回空字符串
  */
 @JvmStatic
 fun nullToEmpty(entry: CacheEntry): String {
    val packageName = entry.packageName
    return if (packageName == null || packageName.isEmpty() || packageName == ByteStringDecoder.decode(byteArrayOf(), 180)) "" else packageName
}
    
}
