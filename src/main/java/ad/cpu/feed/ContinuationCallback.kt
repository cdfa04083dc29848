/*
 * Lets a callback-style Consumer resume a suspended coroutine with the value it receives.
 */
package ad.cpu.feed

import app.model.parcel.DisplayItem
import app.ui.adapt.model.Consumer
import app.ui.adapt.model.Response2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 响应回调
 */
class ContinuationCallback<T>(@JvmField val continuation: Continuation<Response2<List<DisplayItem>>>) : Consumer<Any> {
    /**
     * 接受结果
     */
    override fun accept(response: Any) {

        // An unchecked cast: a value that is not a Response2 throws ClassCastException here
        // instead of resuming.
        continuation.resume(
            response as Response2<List<DisplayItem>>
        )
    }
}
