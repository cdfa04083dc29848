/*
 * Reads and writes long values in the default MMKV store through one shared instance, built on
 * first use. A read returns at once, giving the default when the key is missing. A write is
 * wrapped in a Completable, so nothing is stored until it is subscribed to.
 */
package app.core.platform.base.storage.prefs.reactive

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable

class PrefStore private constructor() {
    fun getLong(key: String, defaultValue: Long): Long = MMKV.defaultMMKV().decodeLong(key, defaultValue)

    fun putLong(key: String, value: Long): Completable = Completable.fromAction { MMKV.defaultMMKV().encode(key, value) }

    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy { PrefStore() }

        @JvmStatic
        fun getInstance(): PrefStore = instance
    }
}
