/*
 * Compares by name and config only, and leaves the mutable callback out of equality and hashing.
 */
package app.ui.keys

import app.ads.callback.AdCallback
import app.ads.view.ViewFactory
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

data class LayoutKey(val name: String, val config: ViewFactory?) {
    /**
     * This is kept outside equals and hashCode, so reassigning it never changes where the key
     * falls in a hash map.
     */
    var binding: AdCallback? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutKey) return false
        return name == other.name && config == other.config
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null config hashes to 0 through Kotlin's null-safe hashCode, which fits equals
        // treating two null configs as equal.
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 80)).append(name)
            .append(ByteStringDecoder.decode(byteArrayOf(), 171))
            .append(config)
        return BuilderStringDecoder.build(byteArrayOf(), 124, builder)
    }
}
