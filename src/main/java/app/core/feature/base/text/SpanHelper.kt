/*
 * Returns a spannable copy of a text with a colour span, and optionally a bold span, over each
 * occurrence of each part.
 */
package app.core.feature.base.text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Colours (and, when asked, bolds) each given part of a text wherever it appears. */
object SpanHelper {
    fun applySpan(text: String, parts: Array<String>, color: Int, bold: Boolean): CharSequence {
        val span = SpannableString(text)
        for (part in parts) {
            // An empty part would match at the same index forever, so it is skipped.
            if (part.isEmpty()) continue
            var start = text.indexOf(part)
            while (start >= 0) {
                val end = start + part.length
                span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (bold) {
                    span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The search restarts at the match's end, so matches never overlap: part "aa" in
                // "aaa" marks only 0 to 2.
                start = text.indexOf(part, end)
            }
        }
        return span
    }
}
