/*
 * Builds the shared Retrofit client for the red-pack service: the base URL comes from the
 * app.server system property or a built-in fallback, and the API proxy is created lazily on first
 * use.
 */
package app.redpack.net

import app.base.core.common.util.http.HttpClientFactory
import app.util.codec.StringCipher
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import support.text.StringDecoder

object ApiConfig {

    init {
        StringDecoder.decode(byteArrayOf(), 0x8c)
    }

    @JvmField
    val baseUrl: String = System.getProperty("app.server") ?: StringDecoder.decode(
        byteArrayOf(),
        0xde
    )

    /**
     * Created once on first access; the RxJava adapter subscribes Observable-returning calls on
     * the io scheduler.
     */
    val api: RedPackApi by lazy {

        val okHttp = HttpClientFactory.create(true, false)
            .newBuilder()
            .build()

        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(okHttp)
            .build()
            .create(RedPackApi::class.java)
    }

    init {
        StringCipher.decode(byteArrayOf(), 45)
    }
}
