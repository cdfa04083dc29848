/*
 * Reacts to AdStatus values delivered through a Consumer: one status hides the splash ad
 * container, and two others resume a suspended coroutine with true.
 */
package app.broadcast.dispatch

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.ads.scenes.core.ui.binding.SplashAdHolder
import app.ui.adapt.model.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer2<T>(
    @JvmField val owner: AdStatusConsumer,
    @JvmField val continuation: Continuation<Boolean>
) : Consumer<T> {

    override fun accept(t: T) {
        // A null value is ignored, while a value that is not an AdStatus makes the cast throw
        // ClassCastException.
        val status = t as AdStatus?
        if (status != null) {
            // Matched by position in AdStatus
            when (status.ordinal) {
                // Depends on the declaration order of AdStatus, so reordering its constants
                // changes which branch runs.
                3 -> {
                    val action = owner.outer.binding() as SplashAdHolder
                    action.adContainer.visibility = View.GONE
                }

                6, 7 -> {
                    // Resumes the waiting caller with true; any other ordinal leaves it suspended.
                    continuation.resume(true)
                }
            }
        }
    }
}
