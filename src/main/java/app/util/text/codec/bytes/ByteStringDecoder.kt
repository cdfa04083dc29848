/*
 * Three static functions, each taking a byte array and an int key and returning a String.
 */
package app.util.text.codec.bytes

object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decodeBytes(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun oOOOO0o0(bytes: ByteArray, key: Int): String = ""
}
