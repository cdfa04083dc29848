/*
 * Validates a withdraw request when submit is clicked. It takes the first checked item and aborts
 * if the daily config amount, the item's coin threshold or its money value is missing. It then
 * compares the current coin amount with the threshold: too few coins shows a toast, and enough
 * records an event and starts the user info fetch. Every return path clears
 * fragment.pendingWithdraw.
 */
package app.withdraw.coin.observer

import android.view.View
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.common.ToastUtils
import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import app.main.core.withdraw.data.stat.EventTracker
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import oO0OOo0O.OoOOO00.oOooOoO

/**
 * 提现提交点击监听
 */
class WithdrawSubmitListener constructor(val fragment: WithDrawCoinFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // 打点统计
        EventTracker.trackRefresh()

        // If several items are checked, only the first in list order is used.
        val selected = fragment.items.firstOrNull { it.checked }
        if (selected == null) {
            ToastUtils.showToast(ByteStringDecoder.decode(byteArrayOf(), 90))
            fragment.pendingWithdraw = false
            return
        }

        val repository = BalanceRepository
        val config = repository.config()
        val balance = config?.amountDay?.toInt()
        if (balance == null) {
            fragment.pendingWithdraw = false
            return
        }

        // A non-numeric coins string gives null and aborts silently, like the other missing
        // values.
        val limit = selected.detail?.coins?.toIntOrNull()
        if (limit == null) {
            fragment.pendingWithdraw = false
            return
        }

        val money = selected.detail?.money
        if (money == null) {
            fragment.pendingWithdraw = false
            return
        }
        val coin = repository.config()?.amount?.toInt()
        // A missing amount counts as 0. For example, with a threshold of 3000, 2500 coins shows
        // the toast, while 5000 coins tracks the money value and calls fetchUserInfo.
        if ((coin ?: 0) < limit) {
            ToastUtils.showToast(oOooOoO.oo0oOO(byteArrayOf(), 13))
        } else {
            fragment.trackEvent(oOooOoO.oo0oOO(byteArrayOf(), 160), money)
            fragment.wxManager.value.fetchUserInfo(fragment.wxCallback, true)
        }
        fragment.pendingWithdraw = false
    }
}
