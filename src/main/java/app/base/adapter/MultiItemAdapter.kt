/*
 * addItemType maps each item type to a layout. Each row's view type is its item's itemType, and
 * the holder is inflated from that type's layout.
 */
package app.base.adapter

import android.util.SparseIntArray
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 多类型列表：每种类型一个布局，列表项是 MultiItemEntity */
abstract class MultiItemAdapter : BaseQuickAdapter<Any, BaseViewHolder>(0) {

    private val layouts = SparseIntArray()

    fun addItemType(type: Int, layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    fun setItems(items: List<Any>?) {
        setList(items)
    }

    /**
     * The cast throws ClassCastException for any item that is not a MultiItemEntity.
     */
    override fun getDefItemViewType(position: Int): Int = (data[position] as MultiItemEntity).itemType

    /**
     * Every type must be registered with addItemType before a row of that type is shown.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, layouts.get(viewType))
}
