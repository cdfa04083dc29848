/*
 * Records a titled, timestamped state with visible and locked flags and an optional list of
 * Envelopes.
 */
package app.cache.model4

import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder

data class Snapshot(
    val title: String,
    val timestamp: Long,
    var visible: Boolean,
    var locked: Boolean,
    var items: List<Envelope>? = null
) {
    /**
     * Appends each field in order after a decoded label, so the items part prints every Envelope,
     * and with it each Envelope's own Snapshot.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 70))
            .append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 247)).append(timestamp)
            .append(ByteStringDecoder.decode(byteArrayOf(), 128)).append(visible)
            .append(StringDecoder.decode(byteArrayOf(), 105)).append(locked)
            .append(ByteStringDecoder.decode(byteArrayOf(), 211)).append(items)
        return BuilderStringDecoder.finish(byteArrayOf(), 134, builder)
    }
}
