/*
 * Both functions return the same fixed result, whatever bytes or key they are given.
 */
package app.codec

object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = ""

    @JvmStatic
    fun eventName(): String = ""
}
