/*
 * Writes a boolean under a key into MMKV's default instance.
 */
package core.data.model

import com.tencent.mmkv.MMKV

object FlagStore {
    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
