/*
 * Bridges a fragment result callback to a coroutine. Each event resumes the stored continuation
 * with the delivered Boolean, and a null value is passed through unchanged.
 */
package app.broadcast.dispatch

import androidx.fragment.app.Fragment
import app.ui.adapt.model.ResultCallback
import kotlin.coroutines.Continuation

class ResumeCallback<T, O>(private val continuation: Continuation<Boolean?>) : ResultCallback<Fragment, Boolean?> {
    override fun onEvent(fragment: Fragment, data: Boolean?) {
        continuation.resumeWith(Result.success(data))
    }
}
