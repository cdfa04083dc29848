/*
 * Shows HistoryItem rows in three layouts keyed by view types 0, 1 and 2, and convert fills text
 * according to the holder's type.
 */
package app.ui.adapter.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.candroidnfq.rkcctssonar.ixk.R
import app.list.core.adapter.multi.MultiItemAdapter as BaseMultiItemAdapter
import app.history.model.HistoryItem as MultiTypeItem

class MultiTypeAdapter : BaseMultiItemAdapter<MultiTypeItem>() {
    init {
        addItemType(0, R.layout.bu0)
        addItemType(1, R.layout.ypq)
        addItemType(2, R.layout.usb)
    }

    override fun convert(holder: BaseViewHolder, item: MultiTypeItem) {
        // Type 2 rows get no data here and show their layout as inflated.
        when(holder.itemViewType){
            0 ->{
                holder.setText(com.qq.e.R.id.time, item.subTitle)
            }
            1->{
                holder.setText(R.id.nhw, item.title)
                holder.setText(R.id.rgo, item.subTitle)
            }
        }
    }
}
