/*
 * appendDecoded returns the builder's current text and leaves the builder unchanged.
 */
package app.util.sql.codec

object QueryDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
