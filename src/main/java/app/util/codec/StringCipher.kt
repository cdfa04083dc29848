/*
 * String helpers keyed by a byte array and an int; decrypt(String) returns its argument unchanged.
 */
package app.util.codec

object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decrypt(data: String): String = data
}
