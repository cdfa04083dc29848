/*
 * Groups a named anchor view with lists of primary and secondary views.
 */
package app.model.parcel

import android.view.View

data class ScreenViews(
    val name: String,
    val anchor: View,
    val primaryViews: List<View>,
    val secondaryViews: List<View>
)
