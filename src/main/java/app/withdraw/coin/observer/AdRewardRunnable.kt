/*
 * Handles a finished reward ad. It shows a pop dialog for the reward, and once that dialog emits,
 * it disables the option item that started the ad and redraws that row and the finger hint. The
 * fragment and the option index are both reached through observer.loader.owner.
 */
package app.withdraw.coin.observer

import app.ads.config.ResultInfo
import app.util.text.codec.bytes.ByteStringDecoder
import app.dialog.pop.PopDialogFragment
import app.module.withdraw.databinding.FragmentWithdrawCoinBinding as WithdrawCoinBinding
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.kotlin.subscribeBy

class AdRewardRunnable(
    private val observer: WithdrawCoinAdLoader.AdObserver<*>,
    private val result: ResultInfo
) :
    Runnable {
    override fun run() {
        // If extraText is not a whole number, for example "abc" or an empty string, the amount
        // becomes 0 instead of throwing.
        PopDialogFragment.newInstance(
            result.extraText.toIntOrNull() ?: 0,
            System.currentTimeMillis().toString(),
            GoldType.WATCH.value,
            0
        )
            .show2(
                observer.loader.owner.outer.fragment.childFragmentManager,
                ByteStringDecoder.decode(byteArrayOf(), 61)
            )
            .subscribeBy { _ ->
                observer.loader.owner.outer.fragment.let { fragment ->
                    val view = (fragment.binding as WithdrawCoinBinding).content.optionView
                    // The item is disabled before notifyItemChanged so that the rebound row shows
                    // the new state. Both calls must use the same owner.i index.
                    view.items[observer.loader.owner.i].enabled = false
                    view.adapter.notifyItemChanged(observer.loader.owner.i)
                    view.updateFinger()
                }
            }
    }

}
