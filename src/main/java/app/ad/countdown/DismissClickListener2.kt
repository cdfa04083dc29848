/*
 * On click, reports result -2, then dismisses even after state is saved.
 */
package app.ad.countdown

import android.view.View

class DismissClickListener2(
    private val fragment: RewardDialogFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.setResult(-2)
        fragment.dismissAllowingStateLoss()
    }
}
