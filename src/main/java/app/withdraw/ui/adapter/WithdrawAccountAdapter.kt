/*
 * Shows withdraw choices built from PurseEntry through a data-binding holder. Each row draws a
 * checked or unchecked icon, the money label and a coin amount.
 */
package app.withdraw.ui.adapter

import app.purse.model2.PurseEntry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.view.databinding.item.ByteDecoder

class WithdrawAccountAdapter : BaseQuickAdapter<PurseEntry, BaseDataBindingHolder<ByteDecoder>>(R.layout.zzm) {

    init {
        // Taps on this child view go to the adapter's child-click listener instead of the row
        // click listener.
        addChildClickViewIds(R.id.jn7)
    }

    override fun convert(holder: BaseDataBindingHolder<ByteDecoder>, item: PurseEntry) {
        if (item.checked){
            holder.dataBinding?.icon?.setImageResource(R.drawable.o6x)
        }else{
            holder.dataBinding?.icon?.setImageResource(R.drawable.hxy)
        }

        // When detail or its money is null, a decoded fallback label is shown.
        holder.dataBinding?.titleView?.setText(item.detail?.money
            ?: StringDecoder.decode(byteArrayOf(),0x87))

        // coins are shown divided by 10000
        holder.dataBinding?.amountView?.setText(StringDecoder.decode(byteArrayOf(),0x32)+(item.detail?.coins?.toIntOrNull()
            ?: 0) / 10000+ByteStringDecoder.decode(byteArrayOf(),0x72))

    }
}
