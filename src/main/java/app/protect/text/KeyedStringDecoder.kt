/*
 * decode ignores both arguments and returns an empty string for any input.
 */
package app.protect.text

object KeyedStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
