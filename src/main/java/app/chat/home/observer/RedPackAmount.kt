/*
 * Adds amount, parsed with toInt, to CoinManager's coin count, a null count reading as 0: 50 plus
 * "20" is 70.
 */
package app.chat.home.observer

import com.chatapp.feature.data.repo.coin.CoinManager
import com.mc.cpyr.chat.ui.RedPackDetailFragment

fun RedPackDetailFragment.updateAmount(amount: String) {
    CoinManager.coinCount.value = (CoinManager.coinCount.value ?: 0) + amount.toInt()
}
