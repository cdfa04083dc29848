/*
 * Talks to a key-value server through Retrofit: saveValue posts a key and value as query
 * parameters, and get posts a key and reads the reply as a plain string. The Retrofit instance and
 * both services are built lazily, and the calls are wrapped in Observable.defer, so nothing is
 * built until a returned Observable is subscribed. One shared instance lives in the companion, and
 * create returns it.
 */
package app.framework.core.lib.net.api

import app.base.core.common.util.http.HttpClientFactory
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.POST
import retrofit2.http.Query

// The app's own key-value server, on the base URL that the "app.server" setting gives.
class ApiClient {

    interface ApiService {
        @POST("kv/save")
        fun saveValue(@Query("key") key: String, @Query("value") value: String): Observable<ApiResponse>
    }

    interface ValueService {
        @POST("kv/get")
        fun get(@Query("key") key: String): Observable<String>
    }

    val retrofit: Retrofit by lazy {
        // Calls run on the io scheduler; the scalars converter comes first so String replies are
        // read as text, and Gson parses the rest.
        Retrofit.Builder().baseUrl(System.getProperty("app.server") ?: "")
            .client(HttpClientFactory.create(true, false))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    private val saves by lazy { retrofit.create(ApiService::class.java) }
    private val values by lazy { retrofit.create(ValueService::class.java) }

    private val service = object : ApiService {
        override fun saveValue(key: String, value: String): Observable<ApiResponse> =
            Observable.defer { saves.saveValue(key, value) }
    }

    fun service(): ApiService = service

    fun get(key: String): Observable<String> = Observable.defer { values.get(key) }

    companion object {
        val instance: ApiClient by lazy { ApiClient() }

        fun create(): ApiClient = instance
    }
}
