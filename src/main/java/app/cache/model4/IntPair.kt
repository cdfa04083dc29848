/*
 * Holds two integers, with minFrame and maxFrame as read-only aliases for first and second, plus a
 * text form.
 */
package app.cache.model4

import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder

data class IntPair(val first: Int, val second: Int) {
    /**
     * These getters store nothing, so equality, hashCode and copy see only first and second, and
     * nothing forces first to be at most second.
     */
    val minFrame get() = first
    val maxFrame get() = second
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 101)).append(first)
            .append(ByteStringDecoder.decode(byteArrayOf(), 39)).append(second)
        return BuilderStringDecoder.finish(byteArrayOf(), 131, builder)
    }
}
