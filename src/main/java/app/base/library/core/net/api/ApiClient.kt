/*
 * Posts key/value pairs as query parameters and returns the reply as a Single. Retrofit is built
 * on first use with a client that retries failed connections but follows no redirects, Gson
 * conversion, and calls subscribed on the io scheduler.
 */
package app.base.library.core.net.api

import app.base.core.common.util.http.HttpClientFactory
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.POST
import retrofit2.http.Query

// The app's own key-value server, on the base URL that the "app.server" setting gives.
object ApiClient {

    interface ApiService {
        @POST("kv/save")
        fun saveData(@Query("key") key: String, @Query("value") value: String): Single<Any>
    }

    private val api by lazy {
        Retrofit.Builder().baseUrl(System.getProperty("app.server") ?: "")
            .client(HttpClientFactory.create(true, false))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
    }

    private val service = object : ApiService {
        // defer builds the Retrofit service, and so reads the app.server property, on the first
        // subscription rather than when service() is called.
        override fun saveData(key: String, value: String): Single<Any> = Single.defer { api.saveData(key, value) }
    }

    fun service(): ApiService = service
}
