package app.storage

import com.tencent.mmkv.MMKV
import toolkit.core.util.delegate.CoroutineUtils

class MmkvStore {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    // The storage key is kept encoded and rebuilt by chained XOR before each use
    fun saveInt(value: Int) {
      mmkv.encode(byteArrayOf().apply {
          this[8] = ( this[8].toInt() xor this[7].toInt()).toByte()
          this[7] = ( this[7].toInt() xor this[6].toInt()).toByte()
          this[6] = ( this[6].toInt() xor this[5].toInt()).toByte()
          this[5] = ( this[5].toInt() xor this[4].toInt()).toByte()
          this[4] = ( this[4].toInt() xor this[3].toInt()).toByte()
          this[3] = ( this[3].toInt() xor this[2].toInt()).toByte()
          this[2] = ( this[2].toInt() xor this[1].toInt()).toByte()
          this[1] = ( this[1].toInt() xor this[0].toInt()).toByte()
          this[0] = ( this[0].toInt() xor 0x1B).toByte()
      }.toString(Charsets.UTF_8), value)
    }

    fun getInt(): Int {
        return mmkv.decodeInt(byteArrayOf().apply {
            this[8] = ( this[8].toInt() xor this[7].toInt()).toByte()
            this[7] = ( this[7].toInt() xor this[6].toInt()).toByte()
            this[6] = ( this[6].toInt() xor this[5].toInt()).toByte()
            this[5] = ( this[5].toInt() xor this[4].toInt()).toByte()
            this[4] = ( this[4].toInt() xor this[3].toInt()).toByte()
            this[3] = ( this[3].toInt() xor this[2].toInt()).toByte()
            this[2] = ( this[2].toInt() xor this[1].toInt()).toByte()
            this[1] = ( this[1].toInt() xor this[0].toInt()).toByte()
            this[0] = ( this[0].toInt() xor 0x1B).toByte()
        }.toString(Charsets.UTF_8), 0)
    }

    companion object {
        val instance by CoroutineUtils.lazyValue { MmkvStore() }
    }
}
