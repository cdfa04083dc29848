package app.cache.util

import app.common.text.decode.ByteStringDecoder

object Constants {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 6)
    }
}
