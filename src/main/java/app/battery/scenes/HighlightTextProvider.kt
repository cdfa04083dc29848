/*
 * Builds a menu entry and, when loaded, labels its fragment with text that highlights a page
 * index. createFragment returns a MenuItem with fixed values and order 25. load asks the
 * ActionRegistry for the PAGE handler and acts only when that handler is a PageEntry. It then
 * embeds the handler's position minus one into the text and colours and bolds that part.
 */
package app.battery.scenes

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import app.fragment.state.PageFragment
import app.cache.model.MenuItem
import app.cache.model.SearchResult
import ads.guard.ActionRegistry
import ads.timer.PageEntry
import app.core.main.feature.state.ActionType
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

class HighlightTextProvider : PageFragment() {
    override fun createFragment(): MenuItem {
        val item = MenuItem(
            9,
            StringDecoder.decode(byteArrayOf(), 71),
            "",
            "",
            StringDecoder.decode(byteArrayOf(), 12),
            StringDecoder.decode(byteArrayOf(), 109),
            ByteStringDecoder.decode(byteArrayOf(), 232),
            "",
            "",
            false
        )
        item.order = 25
        return item
    }

    override suspend fun load(obj: Any?): Boolean {
        val r = ActionRegistry.instance()
        val defaultType = ActionType.DEFAULT

        val e = r.findHandler(ActionType.PAGE)
        if (e is PageEntry) {
            // The index is one less than position, so position 3 makes idx 2, which is appended
            // into phase.
            val idx = e.position - 1
            val phase = BuilderStringDecoder.decode(byteArrayOf(), 85, StringBuilder().append(idx))
            val fragment = getFragment()
            val fullText = StringDecoder.decode(byteArrayOf(), 153) + phase + ""
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 114))
            val highlights = arrayOf(phase)

            // Colours and bolds the first occurrence of each highlighted part in the text.
            val span = SpannableString(fullText)
            // A parsed colour of 0 skips all styling, but the plain span is still assigned to the
            // label below.
            if (color != 0) {
                for (part in highlights) {
                    if (part != null) {
                        val start = fullText.indexOf(part)
                        // Break ends the loop. With the single part in highlights, this just
                        // leaves the text unstyled.
                        if (start < 0) break
                        // Both spans share one range, and exclusive-exclusive flags keep them from
                        // growing over text inserted at either edge.
                        BuilderStringDecoder.applyColorSpan(color, span, start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val end = start + part.length
                        span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            fragment.label = span
        }
        // The method reports true even when no PageEntry was found.
        return true
    }

    override fun getTransition(): SearchResult? = null
    override val iconRes: Int get() = R.drawable.q2n
}
