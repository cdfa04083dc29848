/*
 * Builds Retrofit service implementations, each backed by a newly built OkHttp client. Every
 * client shares one lazily created dispatcher and bypasses system proxies. Each also gets a disk
 * cache, a fixed header, fixed timeouts and body-level logging. The optional caller hook then
 * adjusts the builder before it is built. The client is wired into Retrofit with an RxJava 3 call
 * adapter on the IO scheduler and Gson conversion.
 */
package app.network.http

import app.cache.info.AppContext
import app.network.http.converter.ResponseConverterFactory
import app.ui.adapt.model.Consumer
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import retrofit2.Retrofit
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
        androidx.collection.ArrayMap<Any, Any>()
    }

    /**
     * Created on first use and reused by every client this object builds, so all services share
     * one request queue and its concurrency limits.
     */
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

        // A 10 MiB response cache in the app cache directory; every call points its new client at
        // the same directory.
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


        // Connecting fails after 10 seconds, while reads and writes may each take up to 300
        // seconds.
        okHttpBuilder.connectTimeout(10, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(300, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(300, TimeUnit.SECONDS);
        okHttpBuilder.retryOnConnectionFailure(true);

        // Added after the header interceptor, so the logged request already carries the added
        // header.
        okHttpBuilder.addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply {
            setLevel(HttpLoggingInterceptor.Level.BODY);
        });

        // Runs after all defaults, so the caller can override any of them, such as the timeouts or
        // the cache.
        builder?.accept(okHttpBuilder);

        val httpClient = okHttpBuilder.build();


        return Retrofit.Builder().apply {
            client(httpClient);
            baseUrl(baseUrl)
            addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()));
            addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            addCallAdapterFactory(ResponseConverterFactory(null));
        }.build().create(serviceInterface);
    }

    /**
     * Answers every lookup with a direct connection, so system proxy settings have no effect on
     * these clients.
     */
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI): List<Proxy> {
            return mutableListOf(Proxy.NO_PROXY);
        }

        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
        }
    }

    /**
     * Replaces one header on each request with a fixed value; when that value is empty the request
     * goes through unchanged.
     */
    class HeaderInterceptor(private val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            if (headerValue.isNotEmpty()) {
                val request = original.newBuilder()
                    .header(
                        ByteStringDecoder.oOOOO0o0(byteArrayOf(), 79), headerValue
                    )
                    .method(original.method, original.body)
                    .build()
                return chain.proceed(request)
            } else {
                return chain.proceed(original)
            }
        }
    }
}
