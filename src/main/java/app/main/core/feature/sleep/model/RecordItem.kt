/*
 * Describes one row of a multi-type list: itemType selects the row layout, while title and time
 * supply its text.
 */
package app.main.core.feature.sleep.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecordItem(

    override val itemType: Int,

    val title: String,

    val time: String
) : MultiItemEntity {

    companion object {

        const val TYPE_TIMER_HEAD = 0

        const val TYPE_TIMER_TODAY = 2

        //记录
        const val TYPE_TIMER_CONTENT = 1
    }

}
