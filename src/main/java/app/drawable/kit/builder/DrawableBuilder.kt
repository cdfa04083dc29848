/*
 * Collects a shape, a fill colour and a corner radius; build() returns a new GradientDrawable and
 * sets the colour only when the string is not empty.
 */
package app.drawable.kit.builder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.github.forjrking.drawable.Shape

class DrawableBuilder {
    var shape: Shape = Shape.RECTANGLE
    var solidColor: String = ""
    var corner: Float = 0f

    fun build(): Drawable = GradientDrawable().apply {
        shape = this@DrawableBuilder.shape.value
        if (solidColor.isNotEmpty()) setColor(Color.parseColor(solidColor))
        cornerRadius = corner
    }
}
