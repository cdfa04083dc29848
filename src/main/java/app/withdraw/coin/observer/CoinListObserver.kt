/*
 * Fills the withdraw-coin fragment's list from a coins config response. Each non-null config item
 * is wrapped in a new PurseEntry and appended to fragment.items, and the adapter is then given the
 * whole list.
 */
package app.withdraw.coin.observer

import androidx.lifecycle.Observer
import app.ads.config.CoinsConfigResponse
import app.purse.model2.PurseEntry
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class CoinListObserver<T>(val fragment: WithDrawCoinFragment) : Observer<Any?> {
    public override fun onChanged(
        resultInfo: Any?
    ) {
        val coinsConfig = resultInfo as CoinsConfigResponse?
        if (coinsConfig != null) {
            var size: Int = coinsConfig.data?.size ?: 0
            // Null or empty data leaves the adapter as it is.
            if (size > 0) {
                for (i in 0..<size) {
                    val item = PurseEntry()
                    val detailBean: CoinsConfigResponse.CoinsConfigItem? =
                        coinsConfig.data?.get(i)
                    if (detailBean != null) {
                        item.detail = detailBean
                        // Entries are appended without clearing items first, so each new emission
                        // adds to what is already there; null items are skipped.
                        fragment.items.add(item)
                    }
                }
                fragment.coinAdapter.setList(fragment.items)
            }
        }
    }
}
