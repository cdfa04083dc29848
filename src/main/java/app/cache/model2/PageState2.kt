/*
 * Holds one page's loaded flag, index, size and timestamp, and only the loaded flag can change
 * after construction.
 */
package app.cache.model2

import support.text.StringDecoder
import app.strings.builder.core.BuilderStringDecoder

data class PageState2(
    var loaded: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val timestamp: Long
) {
    override fun toString(): String {
        // Each field is appended after its decoded label, in declaration order.
        return BuilderStringDecoder.decodeAndBuild(byteArrayOf(101), 76, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 33)).append(loaded).append(StringDecoder.decode(byteArrayOf(), 147)).append(pageIndex).append(StringDecoder.decode(byteArrayOf(), 158)).append(pageSize).append(StringDecoder.decode(byteArrayOf(), 75)).append(timestamp))
    }
}
