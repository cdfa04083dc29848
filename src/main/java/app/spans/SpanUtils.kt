/*
 * Adds a new color span from start up to, but not including, end.
 */
package app.spans

import android.text.Spannable
import android.text.style.ForegroundColorSpan

object SpanUtils {
    fun setForegroundColor(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    }
}
