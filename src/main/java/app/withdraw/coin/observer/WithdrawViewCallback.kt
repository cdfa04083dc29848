/*
 * Reacts to the withdraw view. onWithdraw checks the WATCH limit and the daily video setting, then
 * starts a user-info fetch. onItemSelected shows a reward ad and sends its status to
 * RewardAdCallback, which keeps the outer callback and the index so that later steps can reach the
 * fragment and the selected item.
 */
package app.withdraw.coin.observer

import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import app.util.text.codec.bytes.ByteStringDecoder
import app.misc.ObserverRegistry.with as handlerOf
import app.ui.common.ToastUtils
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView.OnWithdrawListener
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.ui.dialog.AdLoader
import oO0OOo0O.OoOOO00.oOooOoO

class WithdrawViewCallback(
    val fragment: WithDrawCoinFragment
) : OnWithdrawListener {
    override fun onWithdraw() {
        // The flow continues only when isLimitReached returns true. When it returns false, a toast
        // built around the limit count is shown and the method returns. A null config puts the
        // text "null" into that toast.
        when (BalanceRepository.instance.isLimitReached(GoldType.WATCH)) {
            true -> Unit
            false -> {
                val config =
                    BalanceRepository.instance.getBalanceLimit(GoldType.WATCH)
                ToastUtils.showToast(ByteStringDecoder.decode(byteArrayOf(), 242) + config?.count + oOooOoO.oo0oOO(
                    byteArrayOf(),
                    232
                ))
                return
            }
        }
        val config = BalanceRepository.instance.config()
        if (config?.videoDaily == ByteStringDecoder.decode(
                byteArrayOf(),
                251
            )
        ) {
            ToastUtils.showToast(oOooOoO.oo0oOO(byteArrayOf(), 232))
            return
        }
        // The flag is already true by the time fetchUserInfo starts and wxCallback can run.
        fragment.pendingWithdraw = true
        fragment.wxManager.value.fetchUserInfo(fragment.wxCallback)
    }

    override fun onItemSelected(i: Int) {
        AdLoader.showRewardAd(
            oOooOoO.oo0oOO(byteArrayOf(), 97),
            fragment.childFragmentManager,
            RewardAdCallback(this, i)
        )
    }

    class RewardAdCallback(
        val outer: WithdrawViewCallback,
        val i: Int
    ) : (AdStatus) -> Unit {
        fun getFragment() = outer.fragment

        override fun invoke(status: AdStatus) {
            // This branches on the enum ordinal, so reordering the AdStatus constants changes
            // which status posts the loader (6) or shows the toast (7). Any other ordinal does
            // nothing.
            when (status.ordinal) {
                6 -> handlerOf(outer.fragment).post(WithdrawCoinAdLoader(this))

                7 -> ToastUtils.showNullableToast(ByteStringDecoder.decode(byteArrayOf(), 39))
            }
        }
    }

}
