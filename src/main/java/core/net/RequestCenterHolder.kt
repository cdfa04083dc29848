package core.net

import app.framework.core.lib.net.api.ApiClient
import io.reactivex.rxjava3.core.Observable

// Holds the request center; its cache store reads the values kept on the app's key-value server.
object RequestCenterHolder {
    val requestCenter = RequestCenter()

    class RequestCenter {
        fun cacheStore(): CacheStore = CacheStore
    }

    object CacheStore {
        fun load(key: String): Observable<String> = ApiClient.instance.get(key)
    }
}
