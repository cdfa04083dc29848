/*
 * Each GroupRequest fetches its key through ApiClient, takes the first item or fails if none
 * arrives, and decodes it with the given decoder; getInstance hands out one lazily built shared
 * instance.
 */
package app.network.ad.api.service.center

import app.cache.JsonDecoder
import app.framework.core.lib.net.api.ApiClient
import io.reactivex.rxjava3.core.Single

// The ad groups' settings, kept per key on the app's key-value server.
class RequestCenter private constructor() {

    inner class GroupRequest(private val key: String) {
        @Suppress("UNCHECKED_CAST")
        fun <T, R> map(decoder: JsonDecoder<T, R>): Single<R> =
            ApiClient.instance.get(key).firstOrError().map { decoder.apply(it) as R }
    }

    fun getAdGroupConfig(key: String): GroupRequest = GroupRequest(key)

    companion object {
        private val center by lazy { RequestCenter() }

        fun getInstance(): RequestCenter = center
    }
}
