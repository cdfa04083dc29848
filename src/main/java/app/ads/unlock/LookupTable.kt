package app.ads.unlock

import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

private val mappings: HashMap<String, String> = hashMapOf(
    ByteStringDecoder.decode(byteArrayOf(), 0x70) to ByteStringDecoder.decode(byteArrayOf(), 0xC2),
    ByteStringDecoder.decode(byteArrayOf(), 0xCA) to ByteStringDecoder.decode(byteArrayOf(), 0xD5),
    ByteStringDecoder.decode(byteArrayOf(), 0x28) to ByteStringDecoder.decode(byteArrayOf(), 0x25),
    ByteStringDecoder.decode(byteArrayOf(), 0x6B) to StringDecoder.decode(byteArrayOf(), 0x88)
)

// Returns the mapped value, or the key itself when there is no mapping.
fun lookup(key: String): String = mappings[key] ?: key
