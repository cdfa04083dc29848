package app.storage

import com.tencent.mmkv.MMKV
import common.util.concurrent.CoroutineUtils

class MmkvStore {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    // The storage key is kept encoded and rebuilt by chained XOR before each use
    fun saveInt(value: Int) {
      mmkv.encode(byteArrayOf().apply {
          support.text.StringDecoder.decodeInPlace(this, 0x1B)
      }.toString(Charsets.UTF_8), value)
    }

    fun getInt(): Int {
        return mmkv.decodeInt(byteArrayOf().apply {
            support.text.StringDecoder.decodeInPlace(this, 0x1B)
        }.toString(Charsets.UTF_8), 0)
    }

    companion object {
        val instance by CoroutineUtils.lazyInit { MmkvStore() }
    }
}
