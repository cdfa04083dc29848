/*
 * Logs a fixed info message under the shared tag for each value that arrives through the Rx
 * stream.
 */
package app.rx.error

import app.base.core.common.net.api.AwardResponse
import app.sdk.ads.core.util.logging.AdLogger
import app.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

object UpdateLogger : Consumer<Any> {

    override fun accept(t: Any?) {
        // The cast throws if the value is null or not an AwardResponse, and then the message is
        // never logged.
        val awardResponse = t as AwardResponse

        AdLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 222)).info(StringDecoder.decode(byteArrayOf(), 26))
    }

}
