/*
 * A list row whose itemType returns iconRes, so iconRes selects the multi-type layout.
 */
package app.ui.list.item

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CardItem(val iconRes: Int, val title :String, val subtitle: String): MultiItemEntity {

    override val itemType: Int get() {
        return iconRes
    }

}
