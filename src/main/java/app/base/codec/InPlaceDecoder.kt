/*
 * Two JVM-static members for Java callers: decodeInPlace and readString.
 */
package app.base.codec

object InPlaceDecoder {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }

    @JvmStatic
    fun readString(): String = ""
}
