/*
 * Converts dp to pixels using the display metrics of the context held by the app-wide component.
 */
package app.ui.animation

import android.util.TypedValue
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder

fun dpToPx(dp: Float): Float {
    val context =
        AppComponentHolder.baseAppComponent.context
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp,
        context.resources.displayMetrics
    )
}
