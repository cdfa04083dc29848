/*
 * Contract for loading and validating icon items and mapping them to drawables.
 */
package app.ui.items.source

import app.ui.items.model.IconItem

interface ItemSource {
    suspend fun loadItems(): List<IconItem>
    suspend fun validate(items: List<IconItem>): Boolean
    fun getIconRes(type: Int): Int
}
