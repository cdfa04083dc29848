/*
 * Result callback that casts the value to AwardResponse, then shows an empty-text warning toast.
 */
package app.sleep.viewmodel2

import io.reactivex.rxjava3.functions.Consumer

import app.base.core.common.net.api.AwardResponse as RequestResult
import app.ui.common.ToastUtils

object ResultLogConsumer : Consumer<Any> {
    override fun accept(result: Any) {
        result as RequestResult
        ToastUtils.showWarningToast("")
    }
}
