package app.ui.strings

import app.codec.ByteStringDecoder

object StringTable {
    // Decodes once when the object is initialised; the result is not kept.
    init {
        ByteStringDecoder.decode(byteArrayOf(), 0x45)
    }
}
