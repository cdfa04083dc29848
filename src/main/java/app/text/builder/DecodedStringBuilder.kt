/*
 * Four static helpers over a StringBuilder. Three of them return the builder's text as it stands,
 * and appendWith first appends the value's string form, which changes the caller's builder.
 */
package app.text.builder

object DecodedStringBuilder {
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun finishWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun finishWithTail(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun appendWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()
}
