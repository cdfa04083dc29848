/*
 * Shows a coin balance on the withdraw screen. The coin field gets the raw count, and the amount
 * field gets that count divided by 10000, or a fixed text for small balances.
 */
package app.withdraw.coin.observer

import androidx.lifecycle.Observer
import app.main.core.common.util.formatFloat
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import oO0OOo0O.OoOOO00.oOooOoO

/**
 * 金币余额监听器
 */
class CoinBalanceObserver<T> constructor(val fragment: WithDrawCoinFragment) : Observer<T> {

    /**
     * The value is cast to Int, so the observed data must carry an Int or this throws a
     * ClassCastException.
     */
    override fun onChanged(t: T) {
        val coin = t as Int
        fragment.binding.coinLayout.balance.setText(coin.toString())

        // Only balances clearly above about 100 coins show a money amount. For example, 50 gives
        // 0.0005 and falls to the fixed text, while 12345 gives 1.2345 and reaches formatFloat(2).
        if (coin / 100000F > 0.001) {
            val money = coin / 10000F
            fragment.binding.coinLayout.amount.setText("${money.toFloat().formatFloat(2)}")
        } else {
            fragment.binding.coinLayout.amount.setText(oOooOoO.oo0oOO(byteArrayOf(), 220))
        }
    }
}
