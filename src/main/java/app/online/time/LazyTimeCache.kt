package app.online.time

import app.codec.StringCodec
import app.cache2.KvStore

object LazyTimeCache {
    val instance: LazyTimeCache get() = this

    private var cached: Long = 0L

    init {
        // decoded at load; the results are not kept
        oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 85)
        StringCodec.decode(byteArrayOf(), 163)
    }

    // reads the stored value while nothing non-zero is cached yet
    val cachedValue: Long
        get() {
            if (cached == 0L) {
                cached = KvStore.getLong(StringCodec.decode(byteArrayOf(), 135), 0L)
            }
            return cached
        }
}
