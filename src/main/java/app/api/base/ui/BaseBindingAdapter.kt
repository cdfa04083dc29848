/*
 * Binds list items through data-binding holders: each holder is cast to BindingViewHolder,
 * receives the item in bindData, then has its pending bindings executed so the row updates at
 * once.
 */
package app.api.base.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseBindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {
    abstract inner class BindingViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * This throws if the item view is not a data-binding layout.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!

        abstract fun bindData(data: Any)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BaseBindingAdapter<*>.BindingViewHolder).run {
            bindData(item as Any)
            binding.executePendingBindings()
        }
    }
}
