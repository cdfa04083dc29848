package ad.cpu.feed

import app.model.parcel.DisplayItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Writes the news list to the cache file of its key, on the dispatcher it is run with. */
class AdDelegate(
    private val list: List<DisplayItem>,
    private val impl: News360Impl,
    private val cacheKey: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = CacheWriter(list, impl, cacheKey).write()
}
