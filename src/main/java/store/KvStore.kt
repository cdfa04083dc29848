/*
 * Lazily created singleton that reads one integer from the default MMKV store, giving 0 when the
 * key is missing.
 */
package store

import com.tencent.mmkv.MMKV
import support.text.StringDecoder
import common.util.concurrent.CoroutineUtils

class KvStore private constructor() {

    companion object {
        val factory = CoroutineUtils.lazyInit { KvStore() }

        fun getInstance(): KvStore = factory.value
    }

    /**
     * MMKV must be initialized before the first getInstance call, because this runs in the
     * constructor.
     */
    private val kv: MMKV = MMKV.defaultMMKV()

    val storedValue: Int
        get() = kv.decodeInt(StringDecoder.decodeStr(byteArrayOf(), 55), 0)
}
