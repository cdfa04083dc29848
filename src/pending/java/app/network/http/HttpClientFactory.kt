package app.network.http

import app.cache.info.AppContext
import app.network.http.converter.ResponseConverterFactory
import app.ui.adapt.base.Consumer
import O000OOO.oOOOO0o0.oOOOO0o0.oOOOO0o0.o0o0O0
import o0Ooo0o.o0Oo0O00_2
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import android.os.Build
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

object HttpClientFactory {

    init {
        // Built once when the object loads; the instance is not kept.
        oO0OOo0O.oOO00.oOOOO0o0<Any, Any>()
    }

    private val dispatcherLazy = lazy { Dispatcher() }

    public fun <T> createService(
        baseUrl: String,
        serviceInterface: Class<T>,
        builder: Consumer<OkHttpClient.Builder>? = null
    ): T {
        val okHttpBuilder = OkHttpClient.Builder();

        okHttpBuilder
            .dispatcher(dispatcherLazy.value)
            .proxySelector(NoProxySelector());

        okHttpBuilder.cache(
            Cache(
                File(
                    AppContext.instance.context.cacheDir,
                    StringDecoder.oo0oOO(byteArrayOf(), 28)
                ),
                10L * 1024 * 1024
            )
        );

        okHttpBuilder.addInterceptor(
            HeaderInterceptor(
                "${StringDecoder.oo0oOO(byteArrayOf(), 189)}${Build.VERSION.SDK_INT};"
            )
        );


        okHttpBuilder.connectTimeout(10, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(300, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(300, TimeUnit.SECONDS);
        okHttpBuilder.retryOnConnectionFailure(true);

        okHttpBuilder.addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply {
            setLevel(HttpLoggingInterceptor.Level.BODY);
        });

        builder?.accept(okHttpBuilder);

        val httpClient = okHttpBuilder.build();


        return o0Oo0O00_2.o0O00000().apply {
            oo0OoOoO(httpClient);
            oOOOO0o0(baseUrl)
            oOO00.add(o0o0O0.o0O00000(o0o0000.oOOOO0o0.oOOOO0o0.oo0OoOo.oOOOO0o0.oo0OoOoO_3));
            o00oO0O.add(o0Ooo0o.oo0OOo.oOOOO0o0.oOOOO0o0.oo0OoOoO());
            oOO00.add(ResponseConverterFactory(null));
        }.o0O00000().o0O00000(serviceInterface);
    }

    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI): List<Proxy> {
            return mutableListOf(Proxy.NO_PROXY);
        }

        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
        }
    }

    class HeaderInterceptor(private val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            if (headerValue.isNotEmpty()) {
                val request = original.newBuilder()
                    .header(
                        ByteStringDecoder.oOOOO0o0(byteArrayOf(), 79), headerValue
                    )
                    .method(original.method(), original.body())
                    .build()
                return chain.proceed(request)
            } else {
                return chain.proceed(original)
            }
        }
    }
}
