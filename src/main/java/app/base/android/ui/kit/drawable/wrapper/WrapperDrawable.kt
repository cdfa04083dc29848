package app.base.android.ui.kit.drawable.wrapper

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/** Wraps a background and draws it at the opacity given by [tint]. */
class WrapperDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    var tint: Int = 255
        @JvmName("setTintAlpha")
        set(value) {
            field = value
            alpha = value
        }
}
