package app.coins.api

import app.net.HttpClients
import kotlin.LazyThreadSafetyMode
import O000OOO.oOOOO0o0.oOOOO0o0.oOOOO0o0.o0o0O0
import oO0OOo0O.OoOOO00.oOooOoO
import retrofit2.Retrofit

/**
 * CoinsApi Holder（单例）
 */
class CoinsApiHolder {
    
    private val lazyRetrofit = lazy {
        val client = HttpClients.create(true, false)
        Retrofit.Builder()
            .baseUrl(oOooOoO.oo0oOO(byteArrayOf(), 25))
            .client(client)
            .addConverterFactory(
                o0o0O0.o0O00000(io.reactivex.rxjava3.schedulers.Schedulers.io())
            )
            .addCallAdapterFactory(o0Ooo0o.oo0OOo.oOOOO0o0.oOOOO0o0.oo0OoOoO())
            .build()
    }

    fun getApi(): CoinsApi = lazyRetrofit.value.create(CoinsApi::class.java)

    companion object {
        private val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoinsApiHolder() }

        fun getInstance(): CoinsApiHolder = lazyHolder.value
    }
}
