package app.ui.list.item

import com.chad.library.adapter.base.entity.MultiItemEntity as SleepItem

data class CardItem(val iconRes: Int, val title :String, val subtitle: String): SleepItem {

    override val itemType: Int get() {
        return iconRes
    }

}
