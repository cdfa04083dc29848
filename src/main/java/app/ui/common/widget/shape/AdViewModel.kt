/*
 * A GradientDrawable filled with the given color, whose corner radius can be set from an Int.
 */
package app.ui.common.widget.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

class AdViewModel(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
