/*
 * Shows each BillRecord as a list row with its amount, description and date. The base
 * BindingAdapter creates rows through onCreateViewHolder and fills them through each holder's
 * bindData.
 */
package app.ui.count.badge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BindingAdapter
import app.message.model.BillRecord
import app.ui.count.badge.ItemViewBinding
import net.candroidnfq.rkcctssonar.ixk.R

class WalletItemAdapter : BindingAdapter<BillRecord>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        return ItemViewHolder(inflater.inflate(R.layout.zz2, parent, false))
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder(itemView) {
        override fun bindData(bean: BillRecord) {
            (binding as ItemViewBinding).apply {
                amountView.text = bean.amount
                descView.text = bean.desc
                dateView.text = bean.date
            }
        }
    }
}
