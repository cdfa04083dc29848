/*
 * Turns a JSON string into a Timestamped object of valueType using the shared Gson, as a
 * ValueMapper step. A null or empty string logs an error naming cacheKey and returns null. A
 * timestamp from a different day is reset to now on the decoded object. Exceptions are caught and
 * logged, so apply returns data instead of throwing.
 */
package app.cache

import java.lang.reflect.Type
import app.ui.animation.DateUtils
import reactive.stream.base.functions.ValueMapper
import support.text.StringDecoder
import app.sdk.ads.core.util.logging.AdLogger
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.util.text.codec.bytes.ByteStringDecoder

class JsonDecoder<T, R>(val cacheKey: String, val valueType: Type) : ValueMapper {
    override fun apply(t: Any?): Any? {
        val jsonString = t as String?
        var data: Timestamped? = null
        try {
            if (jsonString.isNullOrEmpty()) {
                AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 130))
                    .error("${ByteStringDecoder.decode(byteArrayOf(), 60)}$cacheKey${ByteStringDecoder.decode(byteArrayOf(), 60)}")
                return null
            }
            // valueType must describe a Timestamped subtype, or this assignment throws and is
            // caught below.
            data = AppComponentHolder.baseAppComponent.gson().fromJson(jsonString, valueType)
            // Only the in-memory object is refreshed, and the JSON string it came from keeps the
            // old timestamp.
            if (DateUtils.isDifferentDay(data?.timestamp) && data != null) {
                data.refreshTimestamp()
            }
            AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 130))
                .info("${ByteStringDecoder.decode(byteArrayOf(), 182)}${data?.javaClass?.simpleName ?: ByteStringDecoder.decode(byteArrayOf(), 100)}${ByteStringDecoder.decode(byteArrayOf(), 240)}${data?.timestamp}")
            AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 130))
                .debug("${StringDecoder.decode(byteArrayOf(), 121)}${data?.toString()}")
        } catch (e: Exception) {
            // A failure during parsing leaves data null. A failure in the later logging still
            // returns the parsed object.
            AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 130))
                .error(ByteStringDecoder.decode(byteArrayOf(), 172) + e.message)
        }
        return data
    }
}
