/*
 * Key made of an index and a name, with equality and hashing based on both fields together.
 */
package app.viewmodel.key

import app.strings.builder.core.BuilderStringDecoder
import support.text.StringDecoder

data class CacheKey(val index: Int, val name: String) {
    /**
     * count returns index and amount returns name, unchanged.
     */
    val count get() = index
    val amount get() = name

    override fun hashCode(): Int {
        // Example: index 2 and a name hash of h give 2 * 31 + h; overflow wraps silently.
        var result = index.hashCode()
        result = result * 31 + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is CacheKey) {
            index == other.index && name == other.name
        } else {
            false
        }
    }

    /**
     * Appends index and name after decoded labels, then appendAndBuild produces the final text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 136)).append(index)
            .append(StringDecoder.decode(byteArrayOf(), 144)).append(name)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(110), 71, builder)
    }
}
