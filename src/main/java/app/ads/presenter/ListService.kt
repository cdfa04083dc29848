/*
 * Fetches one page of the feed list over HTTP and parses the body into an ApiResponse of FeedPage.
 * The request is built and run inside Observable.fromCallable with subscribeOn(Schedulers.io()),
 * so nothing happens until subscription and the blocking call runs on an IO thread. A non-2xx
 * status becomes an IOException carrying the status code, delivered to subscribers as an error.
 */
package app.ads.presenter

import app.ads.config.ApiResponse
import app.json.GsonProvider
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** The feed list's server: one page of rows per request. */
class ListService(private val baseUrl: String?) {
    private val client by lazy { OkHttpClient() }

    fun loadList(deviceId: String, channel: String, page: Int, pageSize: Int, version: String): Observable<ApiResponse<FeedPage>> =
        Observable.fromCallable {
            // A null baseUrl fails here with IllegalStateException, which reaches subscribers as
            // an error rather than being thrown to the caller.
            val url = checkNotNull(baseUrl).toHttpUrl().newBuilder()
                .addPathSegments(PATH)
                .addQueryParameter("lsn", deviceId)
                .addQueryParameter("cha", channel)
                .addQueryParameter("page", page.toString())
                .addQueryParameter("size", pageSize.toString())
                .addQueryParameter("appVer", version)
                .build()
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException(response.code.toString())
                val type = object : TypeToken<ApiResponse<FeedPage>>() {}.type
                GsonProvider.getGson().fromJson<ApiResponse<FeedPage>>(response.body!!.string(), type)
            }
        }.subscribeOn(Schedulers.io())

    companion object {
        const val PATH = "feedApi/v4/list"
    }
}
