/*
 * On a row tap, a claimed turntable slot is cleared, its row redrawn, the view model's current
 * config republished and turntable-extra gold loaded. Unclaimed slots ignore the tap.
 */
package app.lottery.turntable.ui

import android.view.View
import app.lottery.model.LotteryConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.running.common.bank.GoldType

class LotteryItemClickListener(private val fragment: LotteryFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every item must be a LotteryConfig.Slot; any other type makes this cast throw.
        val slot = adapter.getItem(position) as LotteryConfig.Slot
        if (slot.claimed) {
            slot.claimed = false
            adapter.notifyItemChanged(position)
            fragment.viewModel.publishConfig(fragment.viewModel.config.value)
            fragment.loadGold(GoldType.TURNTABLE_EXTRA)
        }
    }
}
