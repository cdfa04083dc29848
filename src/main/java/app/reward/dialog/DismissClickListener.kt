/*
 * Click listener that closes the reward dialog without saving state.
 */
package app.reward.dialog

import android.view.View

class DismissClickListener(val dialog: RewardDialogFragment2): View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
