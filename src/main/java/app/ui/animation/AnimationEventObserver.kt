/*
 * Relays animation lifecycle events to the holder. An update event's tag holds the progress: it is
 * parsed to a float, passed to the end listener and used to place the image view between the start
 * and end bounds. An end event removes the image view from its container before the end listener
 * is notified.
 */
package app.ui.animation

import androidx.lifecycle.Observer
import app.sdk.ads.core.util.logging.AdLogger
import app.util.codec.StringCipher
import app.animation.lifecycle.AnimationEvent
import support.text.StringDecoder

/**
 * 类 AnimationEventObserver
 *
 */
class AnimationEventObserver(private val holder: FlightUpdateLambda) : Observer<AnimationEvent> {
    override fun onChanged(event: AnimationEvent) {
        if (event.isUpdate()) {
            event.tag?.let {
                try {
                    holder.endListener?.update(it.toFloat())
                    FlyAnimUtil.applyBounds(
                        holder.imageView, holder.startBounds, holder.endBounds,
                        it.toFloat()
                    )
                } catch (e: Exception) {
                    // A tag that cannot be parsed as a float is logged here rather than thrown, so
                    // later events still get handled.
                    AdLogger.withTag(StringDecoder.decode(byteArrayOf(), 216))
                        .logError(StringCipher.decode(byteArrayOf(), 215) + e.message)
                }
            }
        } else if (event.isStart()) {
            holder.endListener?.onStart(event.animator)
        } else if (event.isEnd()) {
            holder.container.removeView(holder.imageView)
            holder.endListener?.onEnd(event.animator)
        }
    }
}
