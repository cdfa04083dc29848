package app.cache.loader

import java.util.ArrayList
import app.countdown.PageResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * Parses the cached page JSON and publishes it through the cache's [PageCache.entrySubject].
 * If parsing fails, an empty result is published instead.
 */
class CacheLoadConsumer<T>(val cache: PageCache) : Consumer<String?> {
    override fun accept(json: String?) {
        if (json != null) {
            val entry = try {
                cache.gsonLazy.value.fromJson(json, PageResult::class.java)
            } catch (e: Exception) {
                PageResult(ArrayList(), 0)
            }
            cache.entrySubject.postValue(entry)
        }
    }
}
