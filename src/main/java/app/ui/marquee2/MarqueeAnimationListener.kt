/*
 * Advances a marquee to its next message when an animation ends and wraps to the first message
 * after the last one. A shared flag on the view marks an animation as in progress: start cancels a
 * second one that begins before the first ends, and end clears the flag.
 */
package app.ui.marquee2

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(val marqueeView: MarqueeView<Any>) :
    Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        // For example, with 3 messages the index goes from 2 to 3 and then wraps to 0.
        marqueeView.currentIndex = marqueeView.currentIndex + 1
        // Wrap back to the first message after the last one
        if (marqueeView.currentIndex >= marqueeView.messages.size) {
            marqueeView.currentIndex = 0
        }
        var needToAdd: Boolean
        val obtainedView: View =
            marqueeView.obtainTextView(marqueeView.messages[marqueeView.currentIndex])
        // The obtained view may already be attached, so it is added only when it has no parent,
        // since adding a parented view would fail.
        needToAdd = obtainedView.parent == null
        if (needToAdd) {
            marqueeView.addView(obtainedView)
        }
        marqueeView.flag = false
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
        if (marqueeView.flag) {
            animation.cancel()
        }
        marqueeView.flag = true
    }
}
