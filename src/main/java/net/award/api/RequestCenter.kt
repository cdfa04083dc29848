/*
 * Wraps OkHttp calls in cold RxJava Observables subscribed on the io scheduler. submit posts a
 * JSON payload and parses the reply as AwardResponse, and CacheRequest.load gets a URL and runs
 * its body through a JsonDecoder. request, cache and the inner classes only package arguments for
 * these two calls. One lazily built instance, holding one lazily built client, is shared through
 * instance() and getInstance().
 */
package net.award.api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.cache.JsonDecoder
import core.base.common.ui.page.base.ComponentHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import net.award.AwardResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

class RequestCenter private constructor() {

    private val client by lazy { OkHttpClient() }

    fun submit(url: String, payload: String): Observable<AwardResponse> {
        // fromCallable defers the call, so each subscription sends a new request.
        return Observable.fromCallable {
            val request = Request.Builder()
                .url(url)
                .post(payload.toRequestBody("application/json".toMediaTypeOrNull()))
                .build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    // Any status outside 200 to 299 becomes an IOException whose message is the
                    // code; a 404 reply errors with "404".
                    throw IOException(response.code.toString())
                }
                // A null body makes Gson return null, which fromCallable reports as an error
                // rather than an item.
                ComponentHolder.baseAppComponent.gson().fromJson(response.body?.string(), AwardResponse::class.java)
            }
        }.subscribeOn(Schedulers.io())
    }

    fun request(url: String, payload: String): SubmitRequest = SubmitRequest(url, payload)

    /**
     * The lifecycle check runs only when the reply arrives; the request still runs, and errors
     * pass the filter unchanged.
     */
    inner class SubmitRequest(private val url: String, private val payload: String) {
        /** The post's answer, dropped once the owner is destroyed. */
        fun configure(owner: LifecycleOwner): Observable<AwardResponse> =
            submit(url, payload).filter { owner.lifecycle.currentState != Lifecycle.State.DESTROYED }
    }

    fun cache(url: String): CacheRequest = CacheRequest(url)

    fun request(url: String): CacheRequest = cache(url)

    inner class CacheRequest(private val url: String) {
        @Suppress("UNCHECKED_CAST")
        fun <T, R> load(decoder: JsonDecoder<T, R>): Observable<R> {
            // The cast to R is unchecked, so a decoder returning another type fails later where
            // the caller uses the value; a null from the decoder ends the stream with an error.
            return Observable.fromCallable {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw IOException(response.code.toString())
                    }
                    response.body?.string() ?: ""
                }
            }.map { decoder.apply(it) as R }.subscribeOn(Schedulers.io())
        }

        fun <T, R> execute(decoder: JsonDecoder<T, R>): Observable<R> = load(decoder)
    }

    companion object {
        /**
         * lazy is synchronized, so both accessors return the same instance on every thread.
         */
        private val center by lazy { RequestCenter() }

        fun instance(): RequestCenter = center

        fun getInstance(): RequestCenter = center
    }
}
