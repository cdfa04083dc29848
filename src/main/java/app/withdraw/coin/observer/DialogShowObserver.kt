/*
 * Passes each observed value, cast to WithdrawHistoryResponse, to a DialogShowRunnable posted on
 * the handler tied to the fragment.
 */
package app.withdraw.coin.observer

import androidx.lifecycle.Observer
import app.ads.config.WithdrawHistoryResponse
import app.misc.ObserverRegistry.with as handlerOf
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class DialogShowObserver<T>(
    val fragment: WithDrawCoinFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        handlerOf(fragment).post(DialogShowRunnable(this, value as WithdrawHistoryResponse))
    }
}
