package app.network.service

import app.base.core.common.util.http.HttpClientFactory
import app.util.text.codec.bytes.ByteStringDecoder
import weather.forecast.api.DailyApi
import weather.forecast.api.IpApi
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import support.text.StringDecoder

class ApiClient {

    companion object {
        val instance by lazy { ApiClient() }
    }

    val httpClient: OkHttpClient by lazy { HttpClientFactory.create(true, false) }

    val apiService: IpApi by lazy {
        val builder = Retrofit.Builder()
        builder.baseUrl(System.getProperty("app.server") ?: StringDecoder.decode(byteArrayOf(), 69))
        builder.client(httpClient)
        builder.build().create(IpApi::class.java)
    }

    val downloadService: DailyApi by lazy {
        val builder = Retrofit.Builder()
        builder.baseUrl(System.getProperty("app.server") ?: ByteStringDecoder.decode(byteArrayOf(), 122))
        builder.client(httpClient)
        builder.build().create(DailyApi::class.java)
    }

}
