package app.battery.scenes

import android.text.Spannable
import android.text.SpannableString
import app.fragment.state.PageFragment
import app.strings.builder.core.BuilderStringDecoder

// The page a highlight task or highlighter writes into: the scenes' own page type under the names they use.
typealias HighlightScene = PageFragment
typealias ApiConfig = PageFragment

// Colours the first occurrence of key, as the pages beside it do inline.
fun String.highlight(key: String, color: Int): CharSequence {
    val span = SpannableString(this)
    val start = indexOf(key)
    if (color != 0 && start >= 0) {
        BuilderStringDecoder.applyColorSpan(color, span, start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return span
}
