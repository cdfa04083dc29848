/*
 * Any emitted value, whose content is ignored, sets the dialog's reward amount as its result and
 * dismisses it.
 */
package app.reward.dialog

import androidx.lifecycle.Observer

class ChangedObserver<T>(val dialog: RewardDialogFragment2): Observer<T> {

    override fun onChanged(t: T) {
        dialog.setResult(dialog.rewardAmount)
        dialog.dismissAllowingStateLoss()
    }
}
