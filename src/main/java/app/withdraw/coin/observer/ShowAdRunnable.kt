package app.withdraw.coin.observer

import androidx.lifecycle.Observer
import app.ads.config.ResultInfo
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType

/**
 * After the reward video of a withdrawal option's item closes: the watch is recorded with the server and the item
 * is shown as done.
 */
class ShowAdRunnable(val owner: WithdrawViewCallback.RewardAdCallback) : Runnable {
    override fun run() {
        val fragment = owner.outer.fragment
        val amount = AppConfig.getBalanceLimit(GoldType.WATCH)?.amount ?: 0
        AppConfig.updateBalance(fragment.requireContext(), GoldType.WATCH, amount.toString())
            ?.observe(fragment, AdObserver(this))
    }

    class AdObserver(val loader: ShowAdRunnable) : Observer<ResultInfo> {
        override fun onChanged(value: ResultInfo) {
            val view = loader.owner.outer.fragment.binding.content.optionView
            view.items[loader.owner.i].enabled = false
            view.setData(view.items)
        }
    }
}
