/*
 * Static helpers for Java callers. appendDecoded appends the value's string form, or "null" for
 * null, to the caller's builder and returns the builder's whole text.
 */
package shell.codec

import java.nio.charset.Charset

object ByteDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = ""

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
