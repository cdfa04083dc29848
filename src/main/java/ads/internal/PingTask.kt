/*
 * Sends one fire-and-forget GET to the request's url on the RxJava io scheduler, closing the
 * response and dropping any error; an empty url sends nothing.
 */
package ads.internal

import app.ads.config.model.TaskRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request

class PingTask(private val request: TaskRequest) : Runnable {
    var attemptCount = 0

    override fun run() {
        if (request.url.isEmpty()) return
        Completable.fromAction {
            OkHttpClient().newCall(Request.Builder().url(request.url).build()).execute().close()
        }.subscribeOn(Schedulers.io()).subscribe({}, {})
    }
}
