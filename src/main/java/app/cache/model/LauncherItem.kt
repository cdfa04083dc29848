/*
 * Immutable value holding display and identity data for one launcher entry, where the icon may be
 * null.
 */
package app.cache.model

import android.graphics.drawable.Drawable

data class LauncherItem(
    val label: String,
    val packageName: String,
    val className: String,
    val installTime: Long,
    val icon: Drawable?,
    val sortOrder: Long,
    val shortcutId: String
)
