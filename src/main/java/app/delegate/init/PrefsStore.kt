/*
 * Stores and reads a Long in the default MMKV instance through a lazily created singleton.
 */
package app.delegate.init

import com.tencent.mmkv.MMKV
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * 基于 MMKV 的持久化键值存储封装。
 *
 * 通过 companion 中的 instance 懒加载单例。
 */
class PrefsStore private constructor() {

    /**
     * The !! throws NullPointerException if defaultMMKV() returns null.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()!!

    fun putLong(timeMs: Long) {
        mmkv.encode(StringDecoder.decode(
            byteArrayOf(),
            93
        ), timeMs)
    }

    /**
     * Returns 0 when the key has no stored value.
     */
    fun getLong(): Long = mmkv.decodeLong(ByteStringDecoder.decode(
        byteArrayOf(),
        104
    ), 0L)

    companion object {
        @kotlin.jvm.JvmField
        val instance: Lazy<PrefsStore> = lazy { PrefsStore() }
    }
}
