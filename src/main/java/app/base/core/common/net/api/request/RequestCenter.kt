package app.base.core.common.net.api.request

import app.base.core.common.net.api.AwardResponse
import app.base.core.common.util.http.HttpClientFactory
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.POST
import retrofit2.http.Query

// The app's own key-value server, on the base URL that the "app.server" setting gives.
class RequestCenter private constructor() {

    interface StoreService {
        @POST("kv/save")
        fun save(@Query("key") key: String, @Query("value") value: String): Observable<AwardResponse>
    }

    private val api by lazy {
        Retrofit.Builder().baseUrl(System.getProperty("app.server") ?: "")
            .client(HttpClientFactory.create(true, false))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(StoreService::class.java)
    }

    fun request(key: String, json: String): Observable<AwardResponse> = Observable.defer { api.save(key, json) }

    companion object {
        private val center by lazy { RequestCenter() }

        fun instance(): RequestCenter = center
    }
}
