package app.withdraw.ui.adapter

import app.ads.config.WithdrawHistoryResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.app.running.res.R

class WithdrawHistoryAdapter :
    BaseQuickAdapter<WithdrawHistoryResponse.WithdrawRecord, BaseViewHolder>(R.layout.item_withdraw_history) {

    fun submitHistory(records: List<WithdrawHistoryResponse.WithdrawRecord>?) {
        setList(records)
    }

    override fun convert(holder: BaseViewHolder, item: WithdrawHistoryResponse.WithdrawRecord) {
        holder.setText(R.id.amount_view, item.amount)
        holder.setText(R.id.date_view, item.date)
    }
}
