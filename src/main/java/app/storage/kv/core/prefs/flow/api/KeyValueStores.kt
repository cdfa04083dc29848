/*
 * Wraps the default MMKV store; each read is deferred into a Single and done anew on every
 * subscription, with readInt defaulting to 0.
 */
package app.storage.kv.core.prefs.flow.api

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

class KeyValueStores private constructor(private val mmkv: MMKV) {

    fun readInt(key: String): Single<Int> = readValue(key, 0)

    fun readValue(key: String, defaultValue: Int): Single<Int> = Single.fromCallable { mmkv.decodeInt(key, defaultValue) }

    companion object {
        fun defaultStore(): KeyValueStores = KeyValueStores(MMKV.defaultMMKV())
    }
}
