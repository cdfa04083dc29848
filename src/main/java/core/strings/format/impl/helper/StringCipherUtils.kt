/*
 * appendDecoded appends the string form of value to builder and returns the builder's full text.
 */
package core.strings.format.impl.helper

object StringCipherUtils {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
