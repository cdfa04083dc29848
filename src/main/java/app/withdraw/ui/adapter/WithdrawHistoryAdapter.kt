/*
 * Lists withdraw records with their time, cash amount and status text. The status color depends on
 * which of three decoded status strings the record's desc equals.
 */
package app.withdraw.ui.adapter

import android.graphics.Color
import android.widget.TextView
import app.ads.config.WithdrawHistoryResponse.WithdrawRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

class WithdrawHistoryAdapter : BaseQuickAdapter<WithdrawRecord, BaseViewHolder>(R.layout.o6k) {

    /**
     * Replaces the whole list with the given records, passing them to setList as received.
     */
    fun submitHistory(records: List<WithdrawRecord>?) {
        setList(records)
    }

    override fun convert(holder: BaseViewHolder, item: WithdrawRecord) {
        val tvStatus = holder.getView<TextView>(R.id.tv_item_withdraw_history_status)
        holder.setText(R.id.tv_item_withdraw_history_time, item.date)
        holder.setText(R.id.tv_item_withdraw_history_cash, item.amount)
        tvStatus.text = item.desc
        // desc is compared by string equality against values decoded again on every bind. An
        // unmatched desc leaves whatever text color the recycled view already had.
        when (item.desc) {
            StringDecoder.decode(byteArrayOf(), 0x44) -> {
                // Color.parseColor throws IllegalArgumentException if the decoded string is not a
                // parsable color.
                tvStatus.setTextColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 0xd7)))
            }

            ByteStringDecoder.decode(byteArrayOf(),0x55) -> {
                tvStatus.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(),0x31)))
            }

            ByteStringDecoder.decode(byteArrayOf(),0x64) -> {
                tvStatus.setTextColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(),0xd6)))
            }

        }


    }
}
