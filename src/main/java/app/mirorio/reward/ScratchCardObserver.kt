/*
 * Shows a PopDialogFragment for each scratch-card ResultInfo and passes the dialog's emissions to
 * a ScratchButtonClickAction that holds this observer.
 */
package app.mirorio.reward

import androidx.lifecycle.Observer
import app.ads.config.ResultInfo
import app.dialog.pop.PopDialogFragment
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.kotlin.subscribeBy
import oO0OOo0O.OoOOO00.oOooOoO

/**
 * 刮刮卡观察者
 * 职责：处理刮卡结果，显示奖励弹窗
 */
class ScratchCardObserver<T>(
    val fragment: MirorioFragment,
    val type: GoldType
) : Observer<ResultInfo> {
    override fun onChanged(it: ResultInfo) {
        // A non-numeric extraText passes 0 (for example "12a" gives 0), and a null timestamp is
        // replaced by the current epoch milliseconds as a string.
        val dialog = PopDialogFragment.newInstance(
            it.extraText.toIntOrNull() ?: 0,
            it.timestamp ?: System.currentTimeMillis().toString(),
            type.value,
            0
        )
        dialog.show2(fragment.childFragmentManager, oOooOoO.oo0oOO(byteArrayOf(), 181))
            .subscribeBy(onNext = ScratchButtonClickAction(this))
    }
}
