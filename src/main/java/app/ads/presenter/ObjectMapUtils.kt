/*
 * Wraps any text value in a one-entry map under a fixed key. Null and every non-text value give an
 * empty map.
 */
package app.ads.presenter

import kotlin.collections.mapOf
import support.text.TextDecoder

object ObjectMapUtils {
    @JvmStatic
    fun toMap(value: Any?): Map<*, *> {
        return when (value) {
            null -> {
                emptyMap<Any?, Any?>()
            }
            is CharSequence -> {
                return mapOf(TextDecoder.decode(byteArrayOf(), 164) to value.toString())
            }

            else -> {
                emptyMap<Any?, Any?>()
            }
        }
    }

}
