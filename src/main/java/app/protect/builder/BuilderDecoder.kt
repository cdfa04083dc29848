/*
 * Both methods ignore bytes and key and return the builder's contents as they stand.
 */
package app.protect.builder

object BuilderDecoder {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    @JvmStatic
    fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()
}
