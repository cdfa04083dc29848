/*
 * Wraps the default MMKV store in suppliers that read the value again on each get().
 */
package com.common.prefs

import com.tencent.mmkv.MMKV
import java.util.function.Supplier

class Prefs private constructor(private val mmkv: MMKV) {

    /**
     * A key that was never stored reads as 0.
     */
    fun getInt(key: String): Supplier<Int> = Supplier { mmkv.decodeInt(key, 0) }

    fun getLong(key: String, defaultValue: Long): Supplier<Long> = Supplier { mmkv.decodeLong(key, defaultValue) }

    companion object {
        fun getDefault(): Prefs = Prefs(MMKV.defaultMMKV())

        /**
         * Plain concatenation: buildKey("feed_", "count") gives "feed_count".
         */
        fun buildKey(prefix: String, name: String): String = prefix + name
    }
}
