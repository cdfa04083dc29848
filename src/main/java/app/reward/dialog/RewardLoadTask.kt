/*
 * Runs after the rewarded ad closes. It clears canCancel, then asks the balance repository to
 * credit the dialog's reward amount and observes the result with ChangedObserver, bound to the
 * dialog's view lifecycle.
 */
package app.reward.dialog

import com.mc.cpyr.running.common.bank.AppConfig as BalanceRepository
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.running.common.bank.GoldType
import support.text.StringDecoder

class RewardLoadTask(val host: AdStatusHandler): Runnable {

    override fun run() {
        val dlg = host.owner
        CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 11))
        dlg.canCancel = false
        // Without an ad unit id nothing is requested, yet canCancel stays false.
        val adUnitId = dlg.adUnitId ?: return
        // Request the reward; the dialog closes once the result arrives.
        BalanceRepository.instance
            .updateBalance(dlg.requireContext(), GoldType.STEP_REWARD, dlg.rewardAmount.toString(),
                StringDecoder.decode(byteArrayOf(), 161), adUnitId)
            ?.observe(dlg.viewLifecycleOwner, ChangedObserver(dlg))
    }
}
