/*
 * Resets a marquee to its first message and, when there are several messages, loads its in and out
 * animations and starts flipping. An optional duration override is applied to both animations, and
 * the in-animation gets the listener that advances messages. An empty or null message list throws
 * before anything is shown.
 */
package app.ui.marquee2

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import app.util.text.codec.bytes.ByteStringDecoder

class MarqueeStarter(
    val marquee: MarqueeView<Any>,
    val inAnimRes: Int,
    val outAnimRes: Int
) : Runnable {

    override fun run() {
        // Removes old views and animation first, so a rerun does not stack text views.
        marquee.removeAllViews()
        marquee.clearAnimation()
        if (marquee.messages == null || marquee.messages.isEmpty()) {
            throw RuntimeException(ByteStringDecoder.decode(byteArrayOf(), 48))
        }

        marquee.currentIndex = 0
        val textView = marquee.obtainTextView(marquee.messages[0])
        marquee.addView(textView)
        // Flipping only makes sense with more than one message
        if (marquee.messages.size > 1) {
            val inAnim = AnimationUtils.loadAnimation(marquee.context, inAnimRes)
            // Applies the marquee's duration only when one is set, otherwise keeping the duration
            // from the animation resource.
            if (marquee.hasAnimationDuration) {
                inAnim.setDuration(marquee.animationDuration.toLong())
            }
            marquee.inAnimation = inAnim
            val outAnim = AnimationUtils.loadAnimation(marquee.context, outAnimRes)
            if (marquee.hasAnimationDuration) {
                outAnim.setDuration(marquee.animationDuration.toLong())
            }
            marquee.outAnimation = outAnim
            marquee.startFlipping()
        }
        // Checks the animation rather than the message count, so an in-animation left over from an
        // earlier run also receives the listener.
        if (marquee.inAnimation != null) {
            marquee.inAnimation.setAnimationListener(MarqueeAnimationListener(marquee))
        }
    }
}
