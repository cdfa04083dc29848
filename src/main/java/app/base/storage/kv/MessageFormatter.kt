/*
 * Strings by key in MMKV's default instance, opened on first use; get gives null for an unknown
 * key.
 */
package app.base.storage.kv

import com.tencent.mmkv.MMKV

object MessageFormatter {

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun put(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun get(key: String): String? = mmkv.decodeString(key)
}
