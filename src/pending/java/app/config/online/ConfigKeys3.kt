package app.config.online

import app.util.strings.codec.bytes.ByteStringDecoder
import text.codec.StringDecoder

object ConfigKeys3 {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 25)
        StringDecoder.decode(byteArrayOf(-125, -78), 241)
    }
}
