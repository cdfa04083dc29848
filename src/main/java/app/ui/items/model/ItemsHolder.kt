/*
 * Wraps a nullable list of icon items with equality based on the list and a custom text form.
 */
package app.ui.items.model

import support.text.StringDecoder

import app.protect.builder.BuilderDecoder

data class ItemsHolder(
    var items: List<IconItem>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemsHolder) return false
        // List equality compares the elements in order, so IconItem's own equals decides the
        // result.
        return items == other.items
    }

    /**
     * Kotlin's nullable hashCode gives 0 when items is null.
     */
    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 161)).append(items)
        // The text is a decoded prefix plus the list, which BuilderDecoder then finishes.
        return BuilderDecoder.appendAndBuild(byteArrayOf(101), 76, builder)
    }
}
