/*
 * Gives out one Retrofit client for the config endpoint. The lazy singleton holds a single
 * Service, and that Service builds its API on the first fetch subscription.
 */
package app.base.core.common.net.api

import app.base.core.common.util.http.HttpClientFactory
import app.net.interceptor.ResponseDecryptInterceptor
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.POST
import retrofit2.http.Query

// The online config server, on the base URL that the "app.server" setting gives.
class RequestCenter private constructor() {

    interface ConfigService {
        @POST("appCfg/v30")
        fun fetch(@Query("value") key: String): Observable<AwardResponse>
    }

    class Service {
        private val api by lazy {
            // Responses pass through ResponseDecryptInterceptor before Gson parses them into
            // AwardResponse.
            val client = HttpClientFactory.create(true, true).newBuilder().addInterceptor(ResponseDecryptInterceptor()).build()
            Retrofit.Builder().baseUrl(System.getProperty("app.server") ?: "")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create()).client(client).build()
                .create(ConfigService::class.java)
        }

        /**
         * defer waits until subscription to build the lazy API, so a failure while building
         * reaches the subscriber as onError instead of being thrown to the caller.
         */
        fun fetch(key: String): Observable<AwardResponse> = Observable.defer { api.fetch(key) }
    }

    private val service = Service()

    fun getService(): Service = service

    companion object {
        val instance: RequestCenter by lazy { RequestCenter() }
    }
}
