/*
 * Wraps the default MMKV instance in a lazily created singleton that exposes long and boolean
 * values under decoded keys, with reads returning 0 or false when the key is absent.
 */
package app.storage3

import com.tencent.mmkv.MMKV
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

class MmkvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * The getter and setter each decode their own key, so a value read here matches a value set
     * here only if both decode to the same key.
     */
    var longA: Long
        get() = mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 197), 0)
        set(value) {
            mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 89), value)
        }
    var longB: Long
        get() = mmkv.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 73), 0)
        set(value) {
            mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 240), value)
        }

    fun setLongC(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 9), value)
    }

    val flag: Boolean
        get() = mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), 44), false)

    companion object {
        private val lazyInstance = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MmkvStore() }
        val instance: MmkvStore by lazyInstance
    }
}
