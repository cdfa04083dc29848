/*
 * On click, opens a spinner dialog through the reward fragment's parent fragment manager, under a
 * tag decoded from bytes. Each click creates and shows a new dialog instance.
 */
package app.reward.ui

import android.view.View
import app.dialog.pop.SpinnerDialogFragment
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.running.step_reward.view.StepRewardFragment

class OpenDialogClickListener(private val fragment: StepRewardFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        SpinnerDialogFragment().show(
            fragment.parentFragmentManager,
            ByteStringDecoder.decode(byteArrayOf(), 186)
        )
    }
}
