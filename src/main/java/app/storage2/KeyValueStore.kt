/*
 * A lazily created single instance that reads booleans from the default MMKV store, falling back
 * to the caller's default.
 */
package app.storage2

import com.tencent.mmkv.MMKV

class KeyValueStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

    companion object {
        val instance: KeyValueStore by lazy { KeyValueStore() }
    }

}
