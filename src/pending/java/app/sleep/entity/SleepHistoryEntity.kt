package app.sleep.entity

import app.adapter.entity.SleepItem

data class SleepHistoryEntity(
    override val itemType: Int,
    val content: String,
    val date: String,
): SleepItem
