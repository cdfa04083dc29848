/*
 * One shared instance, reached through instance() and created on its first call, posts a key and a
 * JSON value as query parameters and passes the server's reply on as a stream.
 */
package app.base.core.common.net.api.request

import app.base.core.common.net.api.AwardResponse
import app.framework.core.lib.net.api.ApiClient
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.POST
import retrofit2.http.Query

// The app's own key-value server's saves, answered as awards, on the key-value ApiClient's Retrofit.
class RequestCenter private constructor() {

    interface StoreService {
        @POST("kv/save")
        fun save(@Query("key") key: String, @Query("value") value: String): Observable<AwardResponse>
    }

    private val api by lazy { ApiClient.instance.retrofit.create(StoreService::class.java) }

    /**
     * defer holds off building the service and the call until each subscription, so
     * ApiClient.instance is first read then rather than when request runs.
     */
    fun request(key: String, json: String): Observable<AwardResponse> = Observable.defer { api.save(key, json) }

    companion object {
        private val center by lazy { RequestCenter() }

        fun instance(): RequestCenter = center
    }
}
