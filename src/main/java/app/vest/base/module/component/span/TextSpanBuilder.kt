/*
 * Holds the text that span helpers style. applySpan gives a helper the range of target's first
 * occurrence and does nothing if target is absent.
 */
package app.vest.base.module.component.span

import android.text.SpannableString

/**
 * 对文本中的指定片段逐个套用样式
 */
class TextSpanBuilder {
    var spannable: SpannableString = SpannableString("")

    fun applySpan(span: (Int, Int) -> Unit, target: String) {
        val start = spannable.indexOf(target)
        if (start >= 0) {
            span(start, start + target.length)
        }
    }
}
