/*
 * Forwards the withdraw history from an observed response into the history fragment's view model.
 */
package app.withdraw.coin.observer

import androidx.lifecycle.Observer
import app.ads.config.WithdrawHistoryResponse
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment

/**
 * 历史记录监听器
 */
class HistoryObserver<T> constructor(val fragment: WithDrawCoinHistoryFragment) : Observer<T> {

    /**
     * The observed value must be a WithdrawHistoryResponse, or the cast throws. Only its
     * withdrawHistory list is passed on.
     */
    override fun onChanged(t: T) {
        val response = t as WithdrawHistoryResponse
        fragment.viewModel.submitHistory(response.withdrawHistory)
    }
}
