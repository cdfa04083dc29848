/*
 * Fills a GradientDrawable with the color state list when one is given, otherwise with the single
 * color int.
 */
package app.ui.widget.view.shape.drawable.round

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable

class RoundRectDrawable(colors: ColorStateList?, color: Int) : GradientDrawable() {
    init {
        if (colors != null) setColor(colors) else setColor(color)
    }
}
