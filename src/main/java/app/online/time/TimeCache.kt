/*
 * Reads a stored Long once at object init into LiveData, and getCachedTime returns it, or 0 if
 * null.
 */
package app.online.time

import app.codec.StringCodec
import app.cache2.KvStore
import androidx.lifecycle.MutableLiveData

object TimeCache {
    val cachedTimeRef = MutableLiveData(
        KvStore.getLong(StringCodec.decode(byteArrayOf(), 122), 0L)
    )

    fun getCachedTime(): Long {
        return cachedTimeRef.value ?: 0L
    }
}
