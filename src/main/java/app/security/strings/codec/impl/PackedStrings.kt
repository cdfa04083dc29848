/*
 * Holds one static-callable function turning a byte array and integer key into text.
 */
package app.security.strings.codec.impl

object PackedStrings {
    @JvmStatic
    fun unpack(bytes: ByteArray, key: Int): String = ""
}
