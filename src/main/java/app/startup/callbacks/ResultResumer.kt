/*
 * Resumes the waiting coroutine successfully with whatever Boolean it receives, including false.
 */
package app.startup.callbacks

import app.ui.adapt.model.Consumer
import kotlin.Result

class ResultResumer<T>(val continuation: kotlin.coroutines.Continuation<Boolean>) : Consumer<Boolean> {
    override fun accept(success: Boolean) {
        continuation.resumeWith(Result.success(success))
    }
}
