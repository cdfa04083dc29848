/*
 * An abstract base for multi-item quick adapters whose MultiItemEntity rows use BaseViewHolders.
 */
package app.base.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseMultiTypeAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>()
