/*
 * Holds nine string constants, each computed once when the object is first accessed, through one
 * of four decoder helpers given a byte array and a number. Fields and the init block run in source
 * order, so text1 to text5 are set before the init call and text6 to text9 after it.
 */
package app.storage.strings

import app.base.codec.InPlaceDecoder
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

/**
 * 第二组解码得到的字符串常量表。
 */
object SecondStringTable {
    @JvmField
    val text1: String = InPlaceDecoder.readString()

    /**
     * decodeInPlace rewrites the array it is given, so the String is built from that same array
     * only after the call.
     */
    @JvmField
    val text2: String = byteArrayOf().let { bytes ->
        InPlaceDecoder.decodeInPlace(bytes, 77)
        String(bytes, Charsets.UTF_8)
    }
    @JvmField
    val text3: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 19, it, Charsets.UTF_8) }
    @JvmField
    val text4: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 117, it, Charsets.UTF_8) }
    @JvmField
    val text5: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 139, it, Charsets.UTF_8) }

    init {
        StringDecoder.decode(byteArrayOf(), 123)
    }

    @JvmField
    val text6: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 89, it, Charsets.UTF_8) }
    @JvmField
    val text7: String = ByteStringDecoder.decode(byteArrayOf(), 36)
    @JvmField
    val text8: String = ByteStringDecoder.decode(byteArrayOf(), 75)

    @JvmField
    val text9: String = StringDecoder.decode(byteArrayOf(), 3)

}
