/*
 * Holds an immutable title, subtitle and priority, and equality is by identity.
 */
package app.ui.item.info

class ItemInfo(
    val title: String,
    val subtitle: String,
    val priority: Int
)
