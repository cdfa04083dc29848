/*
 * Turns each index emitted by the reward result dialog into a RewardDialogFragment, shown in the
 * reward fragment's child fragment manager.
 */
package app.reward.ui

import app.reward.dialog.RewardDialogFragment
import app.util.text.codec.bytes.ByteStringDecoder

class ShowRewardDialogAction(private val observer: RewardObserver<*>): (Int) -> Unit {
    override fun invoke(index: Int) {
        RewardDialogFragment.newInstance(index).show2(
            observer.fragment.childFragmentManager,
            ByteStringDecoder.decode(byteArrayOf(), 33)
        )
    }

}
