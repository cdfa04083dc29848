/*
 * Converts dp to pixels by screen density, adding 0.5 before truncating to round. For example, 10
 * dp at density 2.75 gives 28.
 */
package toolkit.ktx.ui.dimen

import android.content.Context

fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
