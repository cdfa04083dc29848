/*
 * For each update event, writes the event's tag followed by '元' into the red-packet amount text.
 * TextSpanUtils highlights the tag with fixed arguments and a parsed color.
 */
package app.dialog.listener

import android.graphics.Color
import app.animation.lifecycle.AnimationEvent
import app.ui.animation.TextSpanUtils
import app.strings.builder.core.BuilderStringDecoder
import androidx.lifecycle.Observer
import support.text.StringDecoder

class RedPacketAmountObserver<T>(private val viewModel: RedPacketObserveLambda) : Observer<Any> {

    override fun onChanged(it: Any) {
        // The cast throws ClassCastException if the LiveData emits anything other than an
        // AnimationEvent.
        val event = it as AnimationEvent
        if (event.isUpdate()) {
            (viewModel.dialog.binding.amountText).text = TextSpanUtils.highlightText(
                BuilderStringDecoder.appendAndBuild(StringBuilder(), event.tag, '元'),
                event.tag,
                53,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 54)),
                false
            )
        }
    }

}
