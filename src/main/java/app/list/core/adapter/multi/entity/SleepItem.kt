/*
 * Multi-item entities whose item type is simply their layout id.
 */
package app.list.core.adapter.multi.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

interface SleepItem : MultiItemEntity {
    val layoutId: Int

    override val itemType: Int
        get() = layoutId
}
