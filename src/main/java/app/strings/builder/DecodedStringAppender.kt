/*
 * Static helpers over a caller's StringBuilder: the three-argument ones return its text unchanged,
 * the four-argument ones append value first, and appendWithChar appends value then a closing char.
 */
package app.strings.builder

object DecodedStringAppender {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    /**
     * Appending changes the caller's builder too, so a second call on "a" with 1 returns "a11".
     */
    @JvmStatic
    fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendDecodedAfter(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    @JvmStatic
    fun appendDecodedAndText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

    /**
     * Builder "(" with 5 and ')' gives "(5)"; a null value appends null.
     */
    @JvmStatic
    fun appendWithChar(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
