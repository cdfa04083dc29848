package app.ui.list.item

import app.base.adapter.entity.SleepItem

data class CardItem(val iconRes: Int, val title :String, val subtitle: String): SleepItem {

    override fun getItemType(): Int {
        return iconRes
    }

}
