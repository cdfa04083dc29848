/*
 * A lazy singleton over the default MMKV instance that reads and writes integer counters under
 * decoded keys.
 */
package app.cache2

import com.tencent.mmkv.MMKV

import support.text.StringDecoder

import app.util.text.codec.bytes.ByteStringDecoder

class KvStore private constructor() {
    companion object {
        private val shared by lazy { KvStore() }

        fun getInstance(): KvStore = shared

        /**
         * JvmName makes Java see this getter as instance(), so it does not clash with
         * getInstance().
         */
        @get:JvmName("instance")
        val instance: KvStore get() = shared

        fun getLong(key: String, defaultValue: Long): Long = shared.kv.decodeLong(key, defaultValue)
    }

    val kv: MMKV = MMKV.defaultMMKV()

    fun getCount97(): Int = kv.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 97), 0)
    /**
     * This writes the same key that launchCount reads, and a missing key reads as 0.
     */
    fun setCount(count: Int) { kv.encode(ByteStringDecoder.decode(byteArrayOf(), 13), count) }
    val launchCount: Int get() = kv.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 13), 0)
    fun getCount127(): Int = kv.decodeInt(StringDecoder.decode(byteArrayOf(), 127), 0)
    fun getCount161(): Int = kv.decodeInt(StringDecoder.decode(byteArrayOf(), 161), 0)
}
