package app.network.service

import app.core.net.http.client.factory.DownloadClient
import app.util.text.codec.bytes.ByteStringDecoder
import weather.forecast.api.DailyApi
import weather.forecast.api.IpApi
import o0Ooo0o.o0Oo0O00_2
import okhttp3.OkHttpClient
import support.text.StringDecoder

class ApiClient {

    companion object {
        val instance by lazy { ApiClient() }
    }

    val httpClient: OkHttpClient by lazy { DownloadClient.downloader(true, false) }

    val apiService: IpApi by lazy {
        val builder = o0Oo0O00_2.o0O00000()
        builder.oOOOO0o0(StringDecoder.decode(byteArrayOf(), 69))
        builder.oo0OoOoO(httpClient)
        builder.o0O00000().o0O00000(IpApi::class.java)
    }

    val downloadService: DailyApi by lazy {
        val builder = o0Oo0O00_2.o0O00000()
        builder.oOOOO0o0(ByteStringDecoder.decode(byteArrayOf(), 122))
        builder.oo0OoOoO(httpClient)
        builder.o0O00000().o0O00000(DailyApi::class.java)
    }

}
