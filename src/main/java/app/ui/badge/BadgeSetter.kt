/*
 * Lets a badge be set either as a number or as a shown/hidden marker.
 */
package app.ui.badge

interface BadgeSetter {
    fun setBadge(item: Int)
    fun setBadge(item: Boolean)
}
