/*
 * List row whose kind also serves as its item type in a multi-type adapter.
 */
package app.timeline.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Label(val kind: Int, val name: String, val value: String) : MultiItemEntity {
    override val itemType: Int get() = kind
}
