/*
 * Builds a page whose menu entry shows an estimated remaining time scaled by the current battery
 * level, with the time portion coloured. It also supplies a transition made of two timed tasks.
 * timeText is computed once when the fragment is constructed, and createFragment reuses it for
 * both the description text and the highlighted key.
 */
package app.battery.scenes

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.ads.lifecycle.BatteryMonitor
import app.cache.model.MenuItem
import app.cache.model.NamedTask
import app.cache.model.SearchResult
import app.fragment.state.PageFragment
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder
import java.util.concurrent.TimeUnit

class CountdownBanner : PageFragment() {

    @JvmField
    val timeText: String = run {
        val state = BatteryMonitor.currentState
        // Time scaled by the battery level percentage
        val baseMs = TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)
        // The base is 27 h 13 m, or 97,980,000 ms. At level 50 this gives 48,990,000 ms, and at
        // level 0 it gives 0.
        val totalMs = Math.round(baseMs.toDouble() * state.level / 100.0)
        val hours = totalMs / 1000 / 60 / 60
        // Minutes are the remainder after whole hours: 48,990,000 ms is 816 whole minutes, minus
        // 13 × 60, which leaves 36.
        val minutes = (totalMs / 1000 / 60) - (hours * 60)
        // At 0 hours, only the minutes part is produced.
        if (hours > 0) "$hours${ByteStringDecoder.decode(byteArrayOf(), 5)}$minutes${""}"
        else "$minutes${""}"
    }

    override fun createFragment(): MenuItem {
        return MenuItem(
            type = 4,
            key = StringDecoder.decode(byteArrayOf(), 13),
            title = ByteStringDecoder.decode(byteArrayOf(), 254),
            summary = "",
            hint = StringDecoder.decode(byteArrayOf(), 192),
            label = StringDecoder.decode(byteArrayOf(), 247),
            description = run {
                val content = "${StringDecoder.decode(byteArrayOf(), 32)}$timeText\u949f"
                // The key repeats the end of content, so the span covers the time and its trailing
                // character.
                val keys = arrayOf("$timeText\u949f")
                // Color.parseColor throws IllegalArgumentException for an unrecognised colour
                // string, and a parsed value of 0 skips colouring entirely.
                val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 212))
                val spannable = SpannableString(content)
                // Color the first occurrence of each key in the content
                if (color != 0) {
                    for (key in keys) {
                        val start = content.indexOf(key)
                        // A missing key stops the loop instead of skipping to the next one.
                        if (start < 0) {
                            break
                        }
                        spannable.setSpan(
                            ForegroundColorSpan(color),
                            start,
                            start + key.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                spannable
            },
            subtitle = ByteStringDecoder.decode(byteArrayOf(), 175),
            ""
        ).apply { order = 14 }
    }

    /**
     * Each task waits 700 ms and reports true; the first also sets fragment.subtitle before
     * waiting.
     */
    override fun getTransition(): SearchResult = SearchResult(
        title = StringDecoder.decode(byteArrayOf(), 164),
        url = "",
        items = arrayListOf(
            NamedTask(
                name = ByteStringDecoder.decode(byteArrayOf(), 58),
                block = {
                    fragment.subtitle = ByteStringDecoder.decode(byteArrayOf(), 253)
                    delay(700)
                    true
                }
            ),
            NamedTask(
                name = ByteStringDecoder.decode(byteArrayOf(), 229),
                block = {
                    delay(700)
                    true
                }
            ),
        )
    )

    override val iconRes: Int get() = R.drawable.mqo
}
