package app.sdk.init

import app.util.text.codec.bytes.ByteStringDecoder

object SdkBootstrap{
    init{
        // Runs the decoder once when the object is loaded; the result is not used
        ByteStringDecoder.decodeBytes(byteArrayOf(),200)
    }
}
