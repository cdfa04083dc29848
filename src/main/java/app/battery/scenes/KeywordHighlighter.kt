/*
 * Builds a menu item's description from decoded text, passing a random number from 1 to 10 into
 * BuilderStringDecoder, then colors that number's first occurrence and stores the result on the
 * item. It runs as a suspend function whose argument is ignored.
 */
package app.battery.scenes

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import app.strings.builder.core.BuilderStringDecoder
import support.text.StringDecoder

/** Highlights a random number from 1 to 10 in the description of the page's menu item. */
class KeywordHighlighter(private val textView: ApiConfig) : suspend (Any?) -> Boolean {

    override suspend fun invoke(value: Any?): Boolean {
        // Picked afresh on each call; for example 7 becomes "7", which is both handed to the
        // builder and searched for below.
        val randomNumber = (1..10).random().toString()
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 163, builder, randomNumber)
        val source = BuilderStringDecoder.buildDecoded(byteArrayOf(), 249, builder)
        val menuItem = textView.menuItem()
        val targets = arrayOf(randomNumber)
        // A parsed color of 0 is fully transparent, and the check below skips coloring in that
        // case.
        val targetColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 27))

        val spannable = SpannableString(source)
        if (targetColor != 0) {
            for (word in targets) {
                // Only the first occurrence is colored; a missing word ends the loop
                val startIndex = source.indexOf(word)
                if (startIndex < 0) break
                BuilderStringDecoder.applyColorSpan(
                    targetColor,
                    spannable,
                    startIndex,
                    startIndex + word.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The description is replaced even when no span was applied.
        menuItem.description = spannable
        // Always reports success.
        return true
    }
}
