package app.net

import com.tencent.mmkv.MMKV

/** The times of the last requests, kept by key. */
object RequestCenter {
    private val kv: MMKV by lazy { MMKV.defaultMMKV() }

    fun getLastTime(key: String, defaultValue: Long): Long = kv.decodeLong(key, defaultValue)

    fun setLastTime(key: String, time: Long) {
        kv.encode(key, time)
    }
}
