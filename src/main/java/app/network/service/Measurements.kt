package app.network.service

import app.util.text.codec.bytes.ByteStringDecoder

class Measurements {

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 191)
        }
    }

    data class Measure(var precision: Int) {
        var latitude = 0.0
        var longitude = 0.0

        fun requireValue(text: String) {
            // Does nothing beyond Kotlin's non-null check of the parameter.
        }
    }
}
