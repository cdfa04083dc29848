/*
 * Exposes decode, taking bytes and an int key, as a static method for Java callers.
 */
package lib.strings

object KeyDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""
}
