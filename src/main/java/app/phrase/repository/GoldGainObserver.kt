/*
 * Waits for a gold-balance result, records it through GoldRecordApi while a loading dialog is
 * shown, then reports the gained amount to the presenter's listener.
 */
package app.phrase.repository

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.ads.config.ResultInfo
import app.bank.gold.record.GoldRecordApi
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.TextDecoder

class GoldGainObserver<T>(
    val presenter: AwardDialogPresenter,
    val goldType: GoldType,
    val fragmentManager: FragmentManager,
    val amount: Int
) : Observer<T> {
    override fun onChanged(t: T) {
        // Every emitted value must be a ResultInfo, or this cast throws.
        val resultInfo = t as ResultInfo
        val newCoinCount = resultInfo.num
        
        GoldRecordApi.fetchRecords(
            finishCoin = newCoinCount,
            timestamp = resultInfo.message ?: System.currentTimeMillis().toString(),
            goldTypeValue = goldType.value,
            type = 0
        ).withLoadingDialog(
            owner = fragmentManager,
            tag = TextDecoder.decode(byteArrayOf(), 52)
        ).subscribeBy { presenter.rewardListener?.onRewardEarned(amount.toFloat()) }
    }
}
