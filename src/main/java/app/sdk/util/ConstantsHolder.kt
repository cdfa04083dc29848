package app.sdk.util

import support.text.StringDecoder

object ConstantsHolder{
    init{
        // Runs the decoder once when the object is loaded; the result is not used
        StringDecoder.decode(byteArrayOf(),211)
    }
}
