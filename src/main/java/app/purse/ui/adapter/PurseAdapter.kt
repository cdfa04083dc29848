/*
 * Binds each PurseItem to one row, setting an icon and two texts. It attaches a
 * PurseActionClickListener that picks its action from the row's position.
 */
package app.purse.ui.adapter

import app.purse.model.PurseItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.candroidnfq.rkcctssonar.ixk.R

class PurseAdapter :
    BaseQuickAdapter<PurseItem, BaseViewHolder>(R.layout.a_o) {

    override fun convert(holder: BaseViewHolder, item: PurseItem) {
        // The item's amount field is used as a drawable resource id, so it must hold a valid image
        // resource.
        val icon = item.amount
        holder.setImageResource(R.id.p5v, icon)
        holder.setText(R.id.tv_item_title_purse_activity, item.title)
        holder.setText(R.id.tv_item_hint_purse_activity, item.subtitle)
        holder.itemView.setOnClickListener(PurseActionClickListener(holder))
    }
}
