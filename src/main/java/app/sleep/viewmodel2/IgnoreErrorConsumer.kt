/*
 * Error callback that only casts the value to Throwable and discards it.
 */
package app.sleep.viewmodel2

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Any> {
    override fun accept(error: Any) {
        error as Throwable
    }
}
