package app.api.base.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder as ItemBinder

abstract class BaseBindingAdapter<T> : ItemBinder<T, RecyclerView.ViewHolder>() {
    abstract class BindingViewHolder<T, out DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DB

        abstract fun bindData(data: T?)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, *>).run {
            bindData(item)
            binding.executePendingBindings()
        }
    }
}
