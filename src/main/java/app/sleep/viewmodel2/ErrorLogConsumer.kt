/*
 * Error callback that casts the value to Throwable, then shows an empty-text warning toast.
 */
package app.sleep.viewmodel2

import io.reactivex.rxjava3.functions.Consumer

import app.ui.common.showWarningToast

object ErrorLogConsumer : Consumer<Any> {
    override fun accept(error: Any) {
        error as Throwable
        showWarningToast("")
    }
}
