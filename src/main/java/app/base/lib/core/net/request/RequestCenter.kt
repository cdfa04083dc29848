package app.base.lib.core.net.request

import com.tencent.mmkv.MMKV
import io.reactivex.Single

/** Small records kept by key in the app's key-value store; an absent key reads as "". */
object RequestCenter {

    class Storage(private val kv: MMKV) {
        fun read(key: String): Single<String> = Single.fromCallable { kv.decodeString(key, "") ?: "" }
    }

    val storage by lazy { Storage(MMKV.defaultMMKV()) }

    fun encode(message: String, hex: String): String = message + hex

    fun put(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
