/*
 * Builds a string step by step on one StringBuilder. startWith seeds it, the append functions add
 * a value and return all the text so far, and finish and complete return it unchanged. For
 * example, startWith("x") followed by appendPair with 5 gives "x5".
 */
package app.util.builder.core

object BuilderUtils {
    @JvmStatic
    fun startWith(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun appendPair(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendEntry(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun finishWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    /**
     * Appends value and then end, so text "a", value 1 and end ';' give "a1;".
     */
    @JvmStatic
    fun closeWith(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
