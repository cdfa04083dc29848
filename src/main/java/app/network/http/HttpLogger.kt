/*
 * Forwards each OkHttp log line to Label.info under a fixed tag.
 */
package app.network.http

import app.cache.info.Label
import support.text.StringDecoder
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(v: String) {
        Label.info(StringDecoder.oo0oOO(byteArrayOf(), 71), v)
    }
}
