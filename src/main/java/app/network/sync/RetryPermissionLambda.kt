package app.network.sync

import androidx.fragment.app.FragmentActivity
import app.ui.adapt.model.Consumer

/**
 * Result callback for a permission request. On `RESULT_OK` it calls
 * `onResult.accept(true)` and never records a retry. On any other
 * `resultCode` it increments [PermissionRequester.requestCounter]; once the
 * counter has reached two it calls `onResult.accept(false)`, otherwise it
 * asks again via `PermissionRequester.requestWithRationale(activity, onResult)`.
 */
internal class RetryPermissionLambda(
    private val onResult: Consumer<Boolean>,
    private val activity: FragmentActivity
) : kotlin.jvm.functions.Function1<Int?, Unit> {

    override fun invoke(resultCode: Int?) {
        val success = resultCode == android.app.Activity.RESULT_OK
        if (success) {
            onResult.accept(true)
            return
        }
        val counter = PermissionRequester.requestCounter.also {
            PermissionRequester.requestCounter = it + 1
        } + 1
        val onResult = this.onResult
        if (counter >= 2) onResult.accept(false)
        else PermissionRequester.requestWithRationale(activity, onResult)
    }
}
