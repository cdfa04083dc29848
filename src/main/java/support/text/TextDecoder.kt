/*
 * Static text helpers exposed to Java callers through @JvmStatic.
 */
package support.text

object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decodeText(bytes: ByteArray, key: Int): String = ""
}
