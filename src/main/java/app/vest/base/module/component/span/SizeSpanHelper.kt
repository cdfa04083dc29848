/*
 * Sets the text size in dp, not pixels, on the start-to-end range of the builder's spannable that
 * applySpan supplies.
 */
package app.vest.base.module.component.span

import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

class SizeSpanHelper(private val builder: TextSpanBuilder, private val size: Int) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        builder.spannable.setSpan(AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
