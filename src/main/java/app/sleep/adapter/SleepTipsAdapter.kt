/*
 * Renders SleepHistoryEntity rows in one of three layouts, each registered under its own view
 * type.
 */
package app.sleep.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.candroidnfq.rkcctssonar.ixk.R

import app.list.core.adapter.multi.MultiItemAdapter
import app.sleep.entity.SleepHistoryEntity

class SleepTipsAdapter : MultiItemAdapter<SleepHistoryEntity>() {
    init {
        addItemType(0,R.layout.foj)
        addItemType(1,R.layout.g7e)
        addItemType(2,R.layout.mr3)
    }

    override fun convert(holder: BaseViewHolder, item: SleepHistoryEntity) {
        val data = item as SleepHistoryEntity
        // Type 0 writes only the date, type 1 writes content and date, and type 2 gets no text
        // set, so its layout shows as inflated.
        when (holder.itemViewType) {
            0 -> {
                holder.setText(com.qq.e.R.id.time,data.date)
            }
            1 -> {
                holder.setText(R.id.nhw,data.content)
                holder.setText(R.id.rgo,data.date)
            }
            else -> {}
        }
    }
}
