package app.online.time

import app.codec.StringCodec
import app.common.storage.KvStore
import oO0OOo0O.o0ooo0O0.oOoo0oo0_2

object TimeCache {
    val cachedTimeRef = oOoo0oo0_2(
        KvStore.getLong(StringCodec.decode(byteArrayOf(), 122), 0L)
    )

    fun getCachedTime(): Long {
        return cachedTimeRef.o00oO0O() ?: 0L
    }
}
