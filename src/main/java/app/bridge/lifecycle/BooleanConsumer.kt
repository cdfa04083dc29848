/*
 * Logs a Boolean result through EventLogger as a decoded message followed by the value; a
 * non-Boolean argument makes the cast throw ClassCastException.
 */
package app.bridge.lifecycle

import app.model.EventLogger
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.adapt.model.Consumer

/** 回调用 上报 [kotlin.Boolean].  */
object BooleanConsumer : Consumer<Any> {

    override fun accept(t: Any) {
        val success = t as Boolean
        EventLogger.info(ByteStringDecoder.decode(byteArrayOf(), 113),
                ByteStringDecoder.decode(byteArrayOf(), 190) + success)
    }
}
