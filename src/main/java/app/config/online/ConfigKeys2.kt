/*
 * Four private string marks are decoded once, when the object is first initialized, each by one of
 * two decoders with its own numeric key.
 */
package app.config.online

import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

object ConfigKeys2 {
    private val primaryMark: String = StringDecoder.decode(byteArrayOf(-128), 225)
    private val secondaryMark: String = StringDecoder.decode(byteArrayOf(47), 77)
    private val defaultMark: String = ByteStringDecoder.decode(byteArrayOf(), 249)
    private val fallbackMark: String = StringDecoder.decode(byteArrayOf(-103), 253)

}
