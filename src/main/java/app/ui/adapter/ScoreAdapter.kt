/*
 * Binds LotteryConfig.Slot items to rows of layout wus in a BaseQuickAdapter list. For each slot,
 * convert builds a label from start, end and reward, colors the end of the label by whether end
 * equals reward, and sets the liy button's background, text and enabled state plus an icon. init
 * registers liy for child clicks.
 */
package app.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.util.text.codec.bytes.ByteStringDecoder
import app.lottery.model.LotteryConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

class ScoreAdapter(data: MutableList<LotteryConfig.Slot>) : BaseQuickAdapter<LotteryConfig.Slot, BaseViewHolder>(R.layout.wus, data) {
    override fun convert(holder: BaseViewHolder, item: LotteryConfig.Slot) {
        val total = item.end
        val has = item.reward
        val label = "${item.start}${StringDecoder.decode(byteArrayOf(), 0x21)}$total/$has"
        val sp = SpannableString(label)
        if (total == has) {
            // If the decoded marker is not in the label, indexOf returns -1, so the span starts at
            // 0 and colors the whole label.
            val idx = label.indexOf(ByteStringDecoder.decode(byteArrayOf(), 0xe8), 0, false)
            sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.lzo)), idx + 1, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val idx = label.indexOf(ByteStringDecoder.decode(byteArrayOf(), 0x2E), 0, false)
            sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.un6)), idx + 1, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.zwe, sp)
        // claimed is checked first, so a claimed slot keeps an enabled button even when end equals
        // reward, for example end 5 and reward 5.
        when {
            item.claimed -> holder.setBackgroundResource(R.id.liy, R.drawable.rl)
                .setText(R.id.liy, ByteStringDecoder.decode(byteArrayOf(), 0x34))
                .setEnabled(R.id.liy, true)
            total == has -> holder.setBackgroundResource(R.id.liy, R.drawable.y88)
                .setText(R.id.liy, StringDecoder.decode(byteArrayOf(), 0x88))
                .setEnabled(R.id.liy, false)
            else -> holder.setBackgroundResource(R.id.liy, R.drawable.rl)
                .setText(R.id.liy, StringDecoder.decode(byteArrayOf(), 0x55))
                .setEnabled(R.id.liy, false)
        }
        // Only a start of 1 gets the ejh icon.
        if (item.start == 1) {
            holder.setImageResource(R.id.y8, R.drawable.ejh)
        } else {
            holder.setImageResource(R.id.y8, R.drawable.kns)
        }
        holder.setText(R.id.f3u, ByteStringDecoder.decode(byteArrayOf(), 0xbc) + item.reward + ByteStringDecoder.decode(byteArrayOf(), 0xd3))
    }

    /**
     * Clicks on liy go to the adapter's item child click listener.
     */
    init {
        addChildClickViewIds(R.id.liy)
    }
}
