/*
 * Wraps a ConcurrentLinkedQueue in a field that @JvmField exposes directly to Java callers.
 */
package app.ad.queue

import app.util.text.codec.bytes.ByteStringDecoder
import java.util.concurrent.ConcurrentLinkedQueue

class MessageQueue<T> {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 224)
        }
    }

    @JvmField
    val items = ConcurrentLinkedQueue<T>()
}
