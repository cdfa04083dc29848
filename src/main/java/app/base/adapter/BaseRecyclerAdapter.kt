/*
 * An abstract multitype binder that takes any item with a plain RecyclerView holder.
 */
package app.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseRecyclerAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>()
