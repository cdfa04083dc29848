/*
 * Closes the reward dialog with result -2 on click and tolerates state that was already saved.
 */
package app.ad.countdown

import android.view.View

internal class DismissClickListener(private val fragment: RewardDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setResult(-2)
        fragment.dismissAllowingStateLoss()
    }
}
