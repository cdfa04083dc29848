/*
 * Holds only an initializer that makes two decoder calls when the object is first accessed.
 */
package app.config.online

import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

object ConfigKeys3 {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 25)
        StringDecoder.decode(byteArrayOf(-125, -78), 241)
    }
}
