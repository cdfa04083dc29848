/*
 * Describes one cached item of a package: its size, names, type, flags, category, titles, position
 * and extra text, along with a labelled text form of all of these.
 */
package app.cache.entry.model

import support.text.StringDecoder
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * The title default comes from a decoder call; NameResolver prefers a non-empty title over
 * defaultTitle.
 */
data class CacheEntry(
    val size: Long? = 0L,
    val packageName: String?,
    var name: String?,
    val type: Int?,
    val flags: Int?,
    val category: String?,
    var defaultTitle: String?,
    var title: String? = StringDecoder.decode(byteArrayOf(), 167),
    val position: Int?,
    val extra: String? = ""
) {
    /**
     * Appends each field after a label produced by a decoder call, so the output order follows the
     * constructor order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 44)).append(size)
            .append(ByteStringDecoder.decode(byteArrayOf(), 1)).append(packageName)
            .append(ByteStringDecoder.decode(byteArrayOf(), 199)).append(name)
            .append(ByteStringDecoder.decode(byteArrayOf(), 205)).append(type)
            .append(ByteStringDecoder.decode(byteArrayOf(), 166)).append(flags)
            .append(StringDecoder.decode(byteArrayOf(), 32)).append(category)
            .append(StringDecoder.decode(byteArrayOf(), 2)).append(defaultTitle)
            .append(ByteStringDecoder.decode(byteArrayOf(), 232)).append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 232)).append(position)
            .append(StringDecoder.decode(byteArrayOf(), 16)).append(extra)
        // The returned text is whatever BuilderStringDecoder produces from the filled builder, not
        // the builder's plain contents.
        return BuilderStringDecoder.decode(byteArrayOf(-45), 250, builder)
    }
}
