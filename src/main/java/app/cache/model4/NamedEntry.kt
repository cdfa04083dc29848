/*
 * Holds a name and a category, plus start and end positions that are set after construction.
 */
package app.cache.model4

import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder

data class NamedEntry(val name: String, val category: String) {
    /**
     * Declared in the body, so start and end stay out of equals, hashCode, copy and toString; -1
     * marks an unset position.
     */
    var start: Int = -1
    var end: Int = -1

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 56)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 84)).append(category)
        return BuilderStringDecoder.finishWithBytes(byteArrayOf(126), 87, builder)
    }
}
