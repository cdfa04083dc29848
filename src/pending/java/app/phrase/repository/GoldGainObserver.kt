package app.phrase.repository

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.ads.config.ResultInfo
import app.bank.gold.record.GoldRecordApi
import com.mc.cpyr.running.common.bank.GoldType
import reactive.support.kotlin.subscribe.subscribeBy
import support.text.TextDecoder

class GoldGainObserver<T>(
    val presenter: AwardDialogPresenter,
    val goldType: GoldType,
    val fragmentManager: FragmentManager,
    val amount: Int
) : Observer<T> {
    override fun onChanged(t: T) {
        val resultInfo = t as ResultInfo
        val newCoinCount = resultInfo.num.toIntOrNull() ?: 0
        
        GoldRecordApi.fetchRecords(
            finishCoin = newCoinCount,
            timestamp = resultInfo.getMessage() ?: System.currentTimeMillis().toString(),
            goldTypeValue = goldType.value,
            type = 0
        ).withLoadingDialog(
            owner = fragmentManager,
            tag = TextDecoder.decode(byteArrayOf(), 52)
        ).subscribeBy { presenter.rewardListener?.onRewardEarned(amount.toFloat()) }
    }
}
