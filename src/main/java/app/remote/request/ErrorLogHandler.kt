/*
 * Logs a failed config request: the Rx error is cast to Throwable and reported through
 * AdLogger.error under a fixed tag.
 */
package app.remote.request

import app.util.text.codec.bytes.ByteStringDecoder
import app.sdk.ads.core.util.logging.AdLogger

object ErrorLogHandler : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val th = o as Throwable
        val tag = ByteStringDecoder.decode(byteArrayOf(), 218)
        AdLogger.error(tag, "${th.printStackTrace()}")
    }
}
