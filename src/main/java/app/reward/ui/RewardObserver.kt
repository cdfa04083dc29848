/*
 * Reacts to a reward result by marking one reward slot and showing a result dialog. It then hands
 * the dialog's emitted index to ShowRewardDialogAction, which opens RewardDialogFragment.
 */
package app.reward.ui

import androidx.lifecycle.Observer
import app.running.module.step.data.model.reward.RewardItem
import app.ads.config.ResultInfo
import app.reward.dialog.RewardDialogFragment2 as RewardResultDialog
import com.mc.cpyr.running.step_reward.view.StepRewardFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

class RewardObserver<T>(val fragment: StepRewardFragment, val index: Int) :
    Observer<T> {
    override fun onChanged(t: T) {
        // The value must be a ResultInfo whatever T is; anything else throws ClassCastException
        // here.
        val info = t as ResultInfo
        val cfgListener = fragment.viewModel
        info.extraText.toIntOrNull()

        val item = fragment.rewardItems[index]
        item.title = RewardItem.KEY_ONE
        fragment.rewardItems[index] = item
        val slot = IndexedValue(index, item)
        fragment.bindSlot(slot)

        RewardResultDialog(
            info.timestamp,
            info.extraText.toIntOrNull() ?: 0
        ).show2(fragment.parentFragmentManager, RewardResultDialog.TAG)
            .subscribeBy(onNext = ShowRewardDialogAction(this))
    }

}
