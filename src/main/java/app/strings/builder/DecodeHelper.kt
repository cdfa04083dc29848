/*
 * Static builder helpers: appendDecoded and completeDecoded return the builder's text as it is,
 * while appendDecodedText first appends value, so "a" with 1 gives "a1".
 */
package app.strings.builder

import java.nio.charset.Charset

object DecodeHelper {
    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = ""

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun completeDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
