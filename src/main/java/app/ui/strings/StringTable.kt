package app.ui.strings

import app.util.text.codec.bytes.ByteStringDecoder

object StringTable {
    // Decodes once when the object is initialised; the result is not kept.
    init {
        ByteStringDecoder.decode(byteArrayOf(), 0x45)
    }
}
