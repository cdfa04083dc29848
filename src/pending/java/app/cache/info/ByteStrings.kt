package app.cache.info

import codec.strings.StringDecoder

object ByteStrings {
    init {
        StringDecoder.decode(byteArrayOf(), 9)
    }
}
