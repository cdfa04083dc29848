package app.water.init

import app.core.text.TextDecoder

object StringTableInit {

    init {
        TextDecoder.decode(byteArrayOf(),160)
    }
}
