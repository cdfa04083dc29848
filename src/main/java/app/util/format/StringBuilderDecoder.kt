/*
 * finish returns the builder's current text, whatever bytes and key are passed.
 */
package app.util.format

object StringBuilderDecoder {
    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
