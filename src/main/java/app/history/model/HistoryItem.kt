package app.history.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the exercise history list: 0 a day's header, 1 an exercise, 2 the day's end. */
class HistoryItem(val type: Int, val title: String, val subTitle: String) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
