package app.ui.animation

import android.util.TypedValue
import app.core.base.common.di.component.AppComponentHolder

fun dpToPx(dp: Float): Float {
    val context =
        AppComponentHolder.baseAppComponent.context
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp,
        context.resources.displayMetrics
    )
}
