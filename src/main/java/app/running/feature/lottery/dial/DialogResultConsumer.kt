/*
 * Reloads the lottery configuration through the fragment's view model, whatever result is passed.
 */
package app.running.feature.lottery.dial

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class DialogResultConsumer(private val fragment: LotteryFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        fragment.viewModel.loadConfig()
    }
}
