/*
 * Maps item types 0, 1 and 2 to three layouts, and fills text according to the holder's type. Type
 * 2 rows get no text set.
 */
package app.ui.list.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.candroidnfq.rkcctssonar.ixk.R

import app.base.adapter.BaseMultiTypeAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

import app.ui.list.item.CardItem

class MultiTypeAdapter : BaseMultiTypeAdapter() {
    init {
        addItemType(0, R.layout.q_n)
        addItemType(1, R.layout.oix)
        addItemType(2, R.layout.r9)

    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Only CardItem is supported, and its itemType decides which branch below runs.
        val item = item as CardItem
        when (holder.itemViewType) {
            // Type 0 shows only the subtitle, in a view whose id comes from a library's R class.
            0 -> holder.setText(com.qq.e.R.id.time, item.subtitle)
            1 -> {
                holder.setText(R.id.nhw, item.title)
                holder.setText(R.id.rgo, item.subtitle)
            }
        }
    }
}
