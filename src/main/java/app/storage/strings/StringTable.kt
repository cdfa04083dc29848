/*
 * Holds fifteen string constants, all built once on first access of the object, in source order,
 * from byte arrays. Fourteen go through decoder helpers and the last is a plain UTF-8 conversion.
 * The init block runs between text5 and text6.
 */
package app.storage.strings

import app.base.codec.InPlaceDecoder
import app.strings.builder.core.BuilderStringDecoder
import support.text.StringDecoder

/**
 * 解码得到的字符串常量表，键名为 `text1..text14`。
 */
object StringTable {
    /**
     * decodeInPlace changes the array itself, so the UTF-8 String has to be made from that array
     * after the call, not before.
     */
    @JvmField
    val text1: String = byteArrayOf().let { bytes ->
        InPlaceDecoder.decodeInPlace(bytes, 217)
        String(bytes, Charsets.UTF_8)
    }

    /**
     * text2 and text3 make the same call with identical arguments, as do text5 and text12.
     */
    @JvmField
    val text2: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 180, it, Charsets.UTF_8) }
    @JvmField
    val text3: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 180, it, Charsets.UTF_8) }
    @JvmField
    val text4: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 181, it, Charsets.UTF_8) }
    @JvmField
    val text5: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 113, it, Charsets.UTF_8) }

    init {
        val bytes = byteArrayOf()
        InPlaceDecoder.decodeInPlace(bytes, 222)
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val text6: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 238, it, Charsets.UTF_8) }
    @JvmField
    val text7: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 229, it, Charsets.UTF_8) }
    @JvmField
    val text8: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 70, it, Charsets.UTF_8) }
    @JvmField
    val text9: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 23, it, Charsets.UTF_8) }
    @JvmField
    val text10: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 202, it, Charsets.UTF_8) }
    @JvmField
    val text11: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 82, it, Charsets.UTF_8) }
    @JvmField
    val text12: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 113, it, Charsets.UTF_8) }
    @JvmField
    val text13: String = byteArrayOf().let { BuilderStringDecoder.decodeToString(it, 222, it, Charsets.UTF_8) }
    /**
     * Unlike text2 to text13, this one uses the support StringDecoder with only the bytes and a
     * number, not the four-argument builder call.
     */
    @JvmField
    val text14: String = StringDecoder.decode(byteArrayOf(), 228)

    // The argument key of a route's flow path; its bytes are hidden (in no file).
    @JvmField
    val KEY_FLOW_PATH: String = String(byteArrayOf(), Charsets.UTF_8)

}
