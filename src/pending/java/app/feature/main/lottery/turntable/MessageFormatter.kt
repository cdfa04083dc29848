/*
 * Turntable callback that ignores its index and clicks the dialog's start button when the
 * fragment's config is enabled.
 */
package app.feature.main.lottery.turntable

import app.feature.main.lottery.databinding.LotteryDialog
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class MessageFormatter(val owner: LotteryFragment.ClickHandler) : (Int) -> Unit {
    override fun invoke(index: Int) {
        owner.fragment.run {
            // The config must already hold a value, or the !! throws.
            if (viewModel.config.getValue()!!.enabled) {
                (dialog as LotteryDialog).binding.startButton.performClick()
            }
        }
    }
}
