/*
 * Renders Label items in a multi-type list, picking one of three registered layouts by view type.
 */
package app.water.ui.adapter

import app.base.adapter.MultiItemAdapter
import app.timeline.model.Label
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.water.app.main.R

class MultiTypeAdapter : MultiItemAdapter() {

    init {
        addItemType(0, R.layout.ku1)
        addItemType(1, R.layout.ghp)
        addItemType(2, R.layout.gjc)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Every item must be a Label; any other type throws ClassCastException.
        val label = item as Label
        // Type 0 shows only the label's value, type 1 shows its name and value, and type 2 sets no
        // text here.
        when (helper.itemViewType) {
            0 -> helper.setText(com.qq.e.R.id.time, label.value)
            1 -> {
                helper.setText(R.id.nhw, label.name)
                helper.setText(R.id.rgo, label.value)
            }
        }
    }

}
