/*
 * Hands the accepted Boolean straight to the continuation as a successful result.
 */
package app.startup.callbacks

import app.ui.adapt.model.Consumer
import kotlin.Result

class ResumeWithBoolean<T>(val continuation: kotlin.coroutines.Continuation<Boolean>) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        continuation.resumeWith(Result.success(value))
    }
}
