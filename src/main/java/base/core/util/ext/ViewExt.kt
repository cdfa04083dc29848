/*
 * Converts dp to pixels for a Context, and makes lazy values without locking, for use from one
 * thread.
 */
package base.core.util.ext

import android.content.Context
import app.common.util.size.DimenUtils

fun Context.dpToPx(dp: Int): Int = DimenUtils.dpToPx(this, dp)

fun <T> lazyFinger(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
