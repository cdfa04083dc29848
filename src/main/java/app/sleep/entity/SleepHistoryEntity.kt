/*
 * Multi-type list row whose itemType picks its layout, carrying text and date.
 */
package app.sleep.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SleepHistoryEntity(
    override val itemType: Int,
    val content: String,
    val date: String,
): MultiItemEntity
