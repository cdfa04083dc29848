/*
 * Pairs a mutable on/off flag with a Section key and a Snapshot of options, and renders all three
 * as one string.
 */
package app.cache.model4

import app.ui.adapt.model.Section
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder

data class Envelope(
    var enabled: Boolean,
    val key: Section,
    val options: Snapshot
) {
    /**
     * Joins decoded text pieces with each field in declaration order, then lets
     * BuilderStringDecoder.finish produce the result; the options part prints the whole Snapshot,
     * including its Envelopes.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 143))
            .append(enabled)
            .append(ByteStringDecoder.decode(byteArrayOf(), 171)).append(key)
            .append(ByteStringDecoder.decode(byteArrayOf(), 73)).append(options)
        return BuilderStringDecoder.finish(byteArrayOf(), 3, builder)
    }
}
