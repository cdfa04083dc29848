/*
 * Builds a new OkHttpClient on each call with the caller's retry and redirect choices; every other
 * setting stays at OkHttp's defaults.
 */
package app.base.core.common.util.http

import okhttp3.OkHttpClient

object HttpClientFactory {
    fun create(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient =
        OkHttpClient.Builder().retryOnConnectionFailure(retryOnFailure).followRedirects(followRedirects).build()
}
