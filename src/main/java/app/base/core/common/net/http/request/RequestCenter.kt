/*
 * Fetches the body of a URL as text with a GET, through one OkHttpClient created on first use.
 * getInstance() gives the shared center, api(url) wraps a URL, and setServiceProvider makes a
 * stream that runs the blocking call on the io scheduler, once for each subscription.
 */
package app.base.core.common.net.http.request

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class RequestCenter private constructor() {

    private val client by lazy { OkHttpClient() }

    fun api(url: String): ApiRequest = ApiRequest(url)

    inner class ApiRequest(private val url: String) {
        /** The response body of the url, dropped once the owner is destroyed. */
        fun setServiceProvider(owner: LifecycleOwner): Observable<String> {
            return Observable.fromCallable {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) {
                        // Any status outside 200 to 299 fails the stream with an IOException whose
                        // message is just the code, e.g. "404".
                        throw IOException(response.code.toString())
                    }
                    response.body?.string() ?: ""
                }
            }.subscribeOn(Schedulers.io())
                .filter { owner.lifecycle.currentState != Lifecycle.State.DESTROYED }
        }
    }

    companion object {
        private val center by lazy { RequestCenter() }

        fun getInstance(): RequestCenter = center
    }
}
