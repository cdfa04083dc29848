/*
 * Converts dp to pixels, rounded half up; e.g. 10dp at density 2.75 gives 28.
 */
package app.cache.util

import android.content.Context

fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
