/*
 * Wraps text in a new StringBuilder and passes appendDecoded straight through to
 * BuilderStringDecoder with the same arguments.
 */
package weather.util.format.text

import app.strings.builder.core.BuilderStringDecoder

object MessageFormatter {
    fun builderOf(text: String): StringBuilder = StringBuilder(text)

    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        BuilderStringDecoder.appendDecoded(bytes, key, builder)
}
