/*
 * Shows a PermissionDialogFragment and hands each result it emits to a new RetryPermissionLambda
 * built from the caller's callback and the activity.
 */
package app.network.sync

import androidx.fragment.app.FragmentActivity
import app.ui.adapt.model.Consumer
import app.ui.permission.dialog.PermissionDialogFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

object PermissionRequester {
    var requestCounter = 0

    // Shows the permission rationale; its result goes to the retry callback.
    fun requestWithRationale(activity: FragmentActivity, onResult: Consumer<Boolean>) {
        PermissionDialogFragment().show2(activity.supportFragmentManager, null)
            .subscribeBy(onNext = { RetryPermissionLambda(onResult, activity).invoke(it) })
    }
}
