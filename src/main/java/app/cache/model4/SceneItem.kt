/*
 * Holds one scene entry: fixed type, title and path, plus mutable text, image URLs, a callback, a
 * timestamp, a category, optional extra text and a selection flag. Equality, hashing and the text
 * form all cover the same fourteen properties in declaration order. Because most of these
 * properties are vars and all of them feed hashCode, changing one while the item sits in a HashSet
 * or serves as a HashMap key leaves it under a stale hash.
 */
package app.cache.model4

import app.strings.builder.core.BuilderStringDecoder
import support.text.TextDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import support.text.StringDecoder

class SceneItem(
    val type: Int,
    val title: String,
    val path: String,
    var subtitle: String,
    var iconUrl: String,
    var coverUrl: String,
    var description: CharSequence,
    var label: CharSequence,
    var source: String = "",
    var dataFlow: (() -> Unit)? = null,
    var timestamp: Long = 0,
    var category: SceneCategory = SceneCategory.ALL,
    var extra: CharSequence? = null,
    var selected: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SceneItem) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (path != other.path) return false
        if (subtitle != other.subtitle) return false
        if (iconUrl != other.iconUrl) return false
        if (coverUrl != other.coverUrl) return false
        // CharSequence equality depends on the runtime class, so a String and a StringBuilder
        // holding the same text are not equal here.
        if (description != other.description) return false
        if (label != other.label) return false
        if (source != other.source) return false
        // Two null callbacks count as equal, while non-null ones go through the function object's
        // own equals.
        if (dataFlow != other.dataFlow) return false
        if (timestamp != other.timestamp) return false
        if (category != other.category) return false
        if (extra != other.extra) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with type and folds in each property as 31 times the running value plus
        // its hash; for type 2, the title step yields 62 plus the title's hash.
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + source.hashCode()
        // A null callback adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (dataFlow?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        // The selected flag adds 1 when true and 0 when false.
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    /**
     * Builds a label-then-value pair for each property, in the same order as equals and hashCode.
     */
    override fun toString(): String {
        // Field labels are stored encoded and decoded at runtime
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 196)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 230)).append(title)
            .append(TextDecoder.decode(byteArrayOf(), 146)).append(path)
            .append(TextDecoder.decode(byteArrayOf(), 254)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 130)).append(iconUrl)
            .append(StringDecoder.decode(byteArrayOf(), 32)).append(coverUrl)
            .append(StringDecoder.decode(byteArrayOf(), 15)).append(description)
            .append(StringDecoder.decode(byteArrayOf(), 150)).append(label)
            .append(TextDecoder.decode(byteArrayOf(), 170)).append(source)
            .append(TextDecoder.decode(byteArrayOf(), 173)).append(dataFlow)
            .append(StringDecoder.decode(byteArrayOf(), 223)).append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 220)).append(category)
            .append(StringDecoder.decode(byteArrayOf(), 54)).append(extra)
            .append(StringDecoder.decode(byteArrayOf(), 253)).append(selected)
        // Hands the filled builder to BuilderStringDecoder.appendDecoded and returns whatever
        // string that call produces.
        return BuilderStringDecoder.appendDecoded(byteArrayOf(-72), 145, builder)
    }
}
