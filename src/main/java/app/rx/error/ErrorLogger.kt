/*
 * Logs a fixed error message under the shared tag for each value it receives from an Rx stream.
 */
package app.rx.error

import app.sdk.ads.core.util.logging.AdLogger
import app.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

object ErrorLogger : Consumer<Any> {

    override fun accept(t: Any?) {
        // The cast throws if t is null or not a Throwable, and then nothing is logged.
        val throwable = t as Throwable

        AdLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 222)).error(StringDecoder.decode(byteArrayOf(), 194))
    }

}
