/*
 * Holds a coded item with a title, summary and mutable priority, and orders items by that
 * priority.
 */
package app.cache.model4

import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder

data class PriorityItem(val code: Int, val title: String, val summary: String, var priority: Int) : Comparable<PriorityItem> {
    /**
     * Declared in the body, so version is left out of equals, hashCode and copy.
     */
    var version: Int = 1

    /**
     * For priorities 3, -2, 0 and -5, sorting gives 0, 3, -5, -2; negatives still sort ascending
     * among themselves. Two items with equal priority compare as 0 even when equals says they
     * differ.
     */
    override fun compareTo(other: PriorityItem): Int {
        val a = this.priority
        val b = other.priority
        // Ascending by priority; negative priorities sort last
        return when {
            a == b -> 0
            a <= -1 && b > -1 -> 1
            (b > -1 || a <= -1) && a > b -> 1
            else -> -1
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 243)).append(code)
            .append(ByteStringDecoder.decode(byteArrayOf(), 104)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 237)).append(summary)
            .append(ByteStringDecoder.decode(byteArrayOf(), 144)).append(priority)
        return BuilderStringDecoder.finishWithBytes(byteArrayOf(-27), 204, builder)
    }
}
