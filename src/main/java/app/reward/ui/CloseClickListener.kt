/*
 * Clicking the view closes the whole activity that hosts the given reward fragment.
 */
package app.reward.ui

import android.view.View
import com.mc.cpyr.running.step_reward.view.StepRewardFragment

class CloseClickListener(private val fragment: StepRewardFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
