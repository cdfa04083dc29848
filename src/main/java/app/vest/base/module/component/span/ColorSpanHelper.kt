/*
 * Colors the range that TextSpanBuilder.applySpan passes in. Finding "ab" in "xabc" colors indices
 * 1 up to, but not including, 3.
 */
package app.vest.base.module.component.span

import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColorSpanHelper(private val builder: TextSpanBuilder, private val color: Int) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        builder.spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
