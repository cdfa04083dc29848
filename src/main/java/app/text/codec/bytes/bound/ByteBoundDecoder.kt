/*
 * decode returns one constant text, the same for any bytes and key.
 */
package app.text.codec.bytes.bound

object ByteBoundDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
