/*
 * Binds RecordItem rows to three layouts keyed by itemType. The init block registers a layout for
 * each type. convert casts every item to RecordItem and fills text views by view type: the head
 * row shows time, content rows show title and time, and today rows receive no binding.
 */
package app.timer.ui.adapter

import app.main.core.feature.sleep.model.RecordItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.candroidnfq.rkcctssonar.ixk.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

class TimerAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    init {

        addItemType(RecordItem.TYPE_TIMER_HEAD, R.layout.kmr)

        addItemType(RecordItem.TYPE_TIMER_CONTENT, R.layout.fja)

        addItemType(RecordItem.TYPE_TIMER_TODAY, R.layout.ssa)

    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // The cast throws if any item other than a RecordItem is added.
        val recordItem = item as RecordItem
        when (holder.itemViewType) {
            RecordItem.TYPE_TIMER_HEAD -> {
                holder.setText(com.qq.e.R.id.time, recordItem.time)
            }
            RecordItem.TYPE_TIMER_CONTENT -> {
                holder.setText(R.id.nhw, recordItem.title)
                holder.setText(R.id.rgo, recordItem.time)
            }
        }
    }
}
