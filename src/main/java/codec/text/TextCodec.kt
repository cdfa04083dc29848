/*
 * Holds decode, callable from Java as a static method, which takes bytes and an integer key.
 */
package codec.text

object TextCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
