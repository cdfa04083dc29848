/*
 * Observes a Grant and fills three bold, highlighted labels on the fragment: the stamp's hour, the
 * remaining quota clamped at zero, and how many of five times are left. The count of times left is
 * also stored in fragment.countdown.
 */
package app.phrase.viewmodel

import android.graphics.Color
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import app.strings.builder.DecodedStringAppender
import app.main.core.data.model.Grant
import app.ui.animation.TextSpanUtils
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import androidx.lifecycle.Observer

internal class PhraseCountObserver<T>(
    private val fragment: PhraseFragment
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // The cast is unchecked, so a null or non-Grant value makes it throw.
        val phraseUserSessionCount = data as Grant
        // 内容
        val count = phraseUserSessionCount.stamp.hour.toString()
        fragment.binding.contentText.text = TextSpanUtils.highlightWordsBold(
            "${ByteStringDecoder.decode(byteArrayOf(), 40)}$count",
            *arrayOf(count),
            color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 99)),
            bold = true
        )


        // 剩余
        val in100 = (phraseUserSessionCount.allowance.quota - phraseUserSessionCount.allowance.spent).takeIf { it > 0 } ?: 0
        // in100 is quota minus spent, floored at zero; for example, quota 3 and spent 5 give 0.
        // That number is the word that gets highlighted.
        fragment.binding.remainingText.text = TextSpanUtils.highlightWordsBold(
            "${StringDecoder.decode(byteArrayOf(), 162)}$in100",
            *arrayOf("$in100"),
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 245)),
            bold = true
        )

        // 次数
        val totalTimes = 5
        val allowance = phraseUserSessionCount.allowance
        var remaining = allowance.pending
        // Times left is 5 minus pending; for example, pending 2 gives 3. A pending value of 5 or
        // more gives zero or less, which selects the plain-text branch.
        remaining = totalTimes - remaining
        fragment.countdown = remaining
        if (remaining <= 0) {
            fragment.binding.timesText.text = StringDecoder.decode(byteArrayOf(), 180)
        } else {
            val builder = StringBuilder()
            // The count is appended to builder first, so the text that build returns contains the
            // number highlightWordsBold highlights.
            DecodedStringAppender.append(byteArrayOf(), 77, builder, "$remaining")
            fragment.binding.timesText.text = TextSpanUtils.highlightWordsBold(
                DecodedStringAppender.build(byteArrayOf(), 73, builder),
                *arrayOf("$remaining"),
                color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 76)),
                bold = true
            )
        }
    }
}
