/*
 * Lazily builds one Retrofit instance and hands out CoinsApi proxies from it, behind a
 * process-wide singleton.
 */
package app.coins.api

import app.base.core.common.util.http.HttpClientFactory as HttpClients
import kotlin.LazyThreadSafetyMode
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import oO0OOo0O.OoOOO00.oOooOoO
import retrofit2.Retrofit

/**
 * CoinsApi Holder（单例）
 */
class CoinsApiHolder {
    
    /**
     * Built on the first getApi call; the base URL is the app.server system property when set, and
     * Retrofit rejects a base URL that does not end in a slash.
     */
    private val lazyRetrofit = lazy {
        val client = HttpClients.create(true, false)
        Retrofit.Builder()
            .baseUrl(System.getProperty("app.server") ?: oOooOoO.oo0oOO(byteArrayOf(), 25))
            .client(client)
            .addCallAdapterFactory(
                RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io())
            )
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build()
    }

    /**
     * Each call returns a new proxy from the shared Retrofit instance.
     */
    fun getApi(): CoinsApi = lazyRetrofit.value.create(CoinsApi::class.java)

    companion object {
        private val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoinsApiHolder() }

        fun getInstance(): CoinsApiHolder = lazyHolder.value
    }
}
