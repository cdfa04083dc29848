/*
 * Both functions append value to builder and return the builder's whole text. The result depends
 * only on builder and value.
 */
package app.util.builder

object StringConcat {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
