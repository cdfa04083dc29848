/*
 * Completes the waiting continuation successfully with the accepted Boolean, whichever value it
 * is.
 */
package app.startup.callbacks

import app.ui.adapt.model.Consumer
import kotlin.Result

class ResumeWithBooleanAlt<T>(val continuation: kotlin.coroutines.Continuation<Boolean>) : Consumer<Boolean> {
    override fun accept(result: Boolean) {
        continuation.resumeWith(Result.success(result))
    }
}
