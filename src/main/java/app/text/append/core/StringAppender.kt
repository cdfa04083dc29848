/*
 * Appends the value's string form to the builder and returns the builder's whole text.
 */
package app.text.append.core

object StringAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
