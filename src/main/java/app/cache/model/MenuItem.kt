/*
 * Describes one menu entry with mutable text fields; getters derive id from order or iconRes, and
 * reuse shortcutId and footer.
 */
package app.cache.model

import support.text.StringDecoder

data class MenuItem(
    val type: Int,
    val key: String,
    val title: CharSequence,
    var summary: CharSequence,
    var hint: CharSequence,
    var label: CharSequence,
    var description: CharSequence,
    var subtitle: CharSequence,
    var footer: CharSequence,

    var result: Boolean = true,
    var iconRes: Int = 0
) {
    var order: Int = -1
    var shortcutId: CharSequence = ""
    var badge: CharSequence = StringDecoder.decode(byteArrayOf(), 1)

    /**
     * With order 2, id is 2; at the default of -1 it returns iconRes.
     */
    val id: Int get() = if (order >= 0) order else iconRes

    val buttonText: CharSequence get() = shortcutId

    val secondaryText: CharSequence get() = footer

}
