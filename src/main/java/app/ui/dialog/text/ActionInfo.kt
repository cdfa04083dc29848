/*
 * Value type holding a kind code and three strings, with equality and hashing over all four fields
 * and a toString assembled from decoded separators.
 */
package app.ui.dialog.text

import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import support.text.StringDecoder

class ActionInfo(
    @JvmField
    val kind: Int,
    @JvmField
    val label: String,
    @JvmField
    val title: String,
    @JvmField
    val description: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionInfo) return false
        if (kind != other.kind) return false
        if (label != other.label) return false
        if (title != other.title) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from kind and folds in each string with the usual 31 multiplier, over
        // the same four fields that equals compares, so equal instances always hash alike.
        var result = kind
        result = 31 * result + label.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder(ByteStringDecoder.decode(byteArrayOf(),42)).
                append(kind).
                append(StringDecoder.decode(byteArrayOf(),120)).
                append(label).
                append(ByteStringDecoder.decode(byteArrayOf(),240)).
                append(title).
                append(ByteStringDecoder.decode(byteArrayOf(),139)).
                append(description)
        // The text is handed to appendDecoded with the builder, and its return value, not the
        // builder's own contents, is what toString yields.
        return BuilderStringDecoder.appendDecoded(byteArrayOf(59),18, builder)
    }
}
