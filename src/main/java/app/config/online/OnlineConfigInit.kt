/*
 * Holds only an initializer that makes three decoder calls on first access and keeps none of their
 * results.
 */
package app.config.online

import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

object OnlineConfigInit {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 191)
        StringDecoder.decode(byteArrayOf(66, 115), 45)
        ByteStringDecoder.decode(byteArrayOf(), 36)
    }
}
