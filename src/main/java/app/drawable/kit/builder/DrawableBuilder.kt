package app.drawable.kit.builder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.github.forjrking.drawable.Shape

class DrawableBuilder {
    var shape: Shape = Shape.RECTANGLE
    var solidColor: String? = null
    var corner: Float = 0f

    fun build(): Drawable {
        return GradientDrawable().apply {
            shape = this@DrawableBuilder.shape.value
            solidColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let { setColor(it) }
            cornerRadius = corner
        }
    }
}
