/*
 * Requests a watch-video coin order from the balance repository and reacts to its result. The run
 * method passes the WATCH limit amount, or a fixed fallback, to updateBalance. It then observes
 * the returned data with the owner's fragment as lifecycle owner. Each result is handed to
 * AdRewardRunnable through ObserverRegistry for that fragment.
 */
package app.withdraw.coin.observer

import androidx.lifecycle.Observer
import app.util.text.codec.bytes.ByteStringDecoder
import app.ads.config.ResultInfo
import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import app.misc.ObserverRegistry
import com.mc.cpyr.running.common.bank.GoldType

/**
 * 看视频金币订单加载
 */
class WithdrawCoinAdLoader(val owner: WithdrawViewCallback.RewardAdCallback) : Runnable {

    override fun run() {
        val repository = BalanceRepository
        val fragment = owner.getFragment()
        // requireContext throws if the fragment is not attached. When updateBalance returns null,
        // nothing is observed and no reward runnable is ever posted.
        val data = repository.updateBalance(
            fragment.requireContext(),
            GoldType.WATCH,
            repository.getBalanceLimit(GoldType.WATCH)?.amount?.toString()
                ?: ByteStringDecoder.decode(byteArrayOf(), 36)
        )
        data?.observe(fragment, AdObserver(this))
    }

    /**
     * 订单结果监听器
     */
    class AdObserver<T> constructor(val loader: WithdrawCoinAdLoader) :
        Observer<T> {

        /**
         * The result must be a ResultInfo. Each change posts a new AdRewardRunnable, so repeated
         * emissions post repeatedly.
         */
        override fun onChanged(t: T) {
            val result = t as ResultInfo
            ObserverRegistry.with(loader.owner.getFragment())
                .post(AdRewardRunnable(this, result))
        }
    }
}
