/*
 * Packages a key into a one-off request whose convert passes the key to ApiClient.instance.get and
 * runs each emitted value through the given decoder; the single RequestCenter comes from
 * getInstance.
 */
package lib.common.base.core.net.cache.request

import app.framework.core.lib.net.api.ApiClient
import io.reactivex.rxjava3.core.Observable
import app.cache.JsonDecoder

// The cached values kept per key on the app's key-value server.
class RequestCenter private constructor() {

    inner class CacheRequest(private val key: String) {
        fun convert(decoder: JsonDecoder<Any?, Any?>): Observable<Any?> = ApiClient.instance.get(key).map { decoder.apply(it) }
    }

    fun load(key: String): CacheRequest = CacheRequest(key)

    companion object {
        private val center by lazy { RequestCenter() }

        fun getInstance(): RequestCenter = center
    }
}
