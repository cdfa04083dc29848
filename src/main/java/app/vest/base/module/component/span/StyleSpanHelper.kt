/*
 * Applies a Typeface style such as bold or italic to the start-to-end range that applySpan finds
 * in the builder's spannable.
 */
package app.vest.base.module.component.span

import android.text.Spanned
import android.text.style.StyleSpan

class StyleSpanHelper(private val builder: TextSpanBuilder, private val style: Int) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        builder.spannable.setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
