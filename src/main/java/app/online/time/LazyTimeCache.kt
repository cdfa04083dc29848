package app.online.time

import app.codec.StringCodec
import app.cache2.KvStore

object LazyTimeCache {
    private var cachedValue: Long = 0L

    init {
        // decoded at load; the results are not kept
        oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 85)
        StringCodec.decode(byteArrayOf(), 163)
    }

    // reads the stored value while nothing non-zero is cached yet
    fun getCachedValue(): Long {
        if (cachedValue == 0L) {
            cachedValue = KvStore.getLong(StringCodec.decode(byteArrayOf(), 135), 0L)
        }
        return cachedValue
    }
}
