/*
 * Runs the reward flow for the current awardType. One path credits gold through the balance API
 * and hands the result to GoldGainObserver. The other opens an award dialog inside a reused
 * countdown dialog. Both paths end in rewardListener.onRewardEarned, so the listener must be set
 * beforehand for the reward to be reported.
 */
package app.phrase.repository

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.award.AwardBase
import app.award.AwardCallback
import app.award.dialog.AwardDialogFragment
import app.ad.countdown.CountdownDialogFragment
import com.mc.cpyr.running.common.bank.AppConfig as GoldAccount
import support.text.StringDecoder
import app.proxy.config.WeightedPool
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.running.common.bank.GoldType
import java.lang.ref.WeakReference

class AwardDialogPresenter : AwardBase() {

    interface RewardListener : AwardCallback {
        fun onRewardEarned(endCoin: Float)
    }

    /**
     * Created on the first showRewardDialog call and reused afterwards.
     */
    var awardDialog: CountdownDialogFragment? = null
    var rewardListener: RewardListener? = null

    var awardType = GameAwardType.GOLD

    fun showRewardDialog(endCount: Float, activity: FragmentActivity) {
        val ctx = WeakReference(activity).get() ?: return
        
        if (awardDialog == null) {
            awardDialog = CountdownDialogFragment(ctx)
        }
        
        // Branches are chosen by the declaration position of the award type
        when (awardType.ordinal) {
            2 -> {
                val c: GoldType = GoldType.ANSWER
                // Falls back to 0 when no limit is returned; this amount is both sent to
                // updateBalance and later reported to the listener.
                val goldGain = GoldAccount.getBalanceLimit(c)?.amount ?: 0
                val obs = GoldAccount.updateBalance(context = ctx, goldType = c, adsConfig = goldGain.toString())
                obs?.observe(ctx, GoldGainObserver(this, c, ctx.supportFragmentManager, goldGain))
            }
            
            1 -> {
                awardDialog?.let { dialog ->
                    val awardDialogFragment = AwardDialogFragment()
                    val bundle = Bundle()
                    awardDialogFragment.arguments = bundle
                    // Reports endCount when the dialog's callback fires.
                    dialog.showDialog(
                        awardDialog = awardDialogFragment,
                        fragmentManager = ctx.supportFragmentManager,
                        tag = StringDecoder.decode(byteArrayOf(), 20)
                    ) { rewardListener?.onRewardEarned(endCount) }
                }
            }
        }
    }

    /**
     * Weights are 80, 20 and 25 out of 125. If next draws in proportion to weight, the ranges come
     * back about 64%, 16% and 20% of the time; the first two overlap on 30..50.
     */
    fun createRandomRanges(): WeightedPool.WeightedItem<IntRange>? {
        return WeightedPool<IntRange>().run {
            add(WeightedPool.WeightedItem(IntRange(20, 50)), 80)
            add(WeightedPool.WeightedItem(IntRange(30, 70)), 20)
            add(WeightedPool.WeightedItem(IntRange(150, 200)), 25)
            next()
        }
    }
}
