package app.base.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.OnItemClickListener
import com.drakeet.multitype.ItemViewBinder

/** A list item binder whose holders bind their item through the item layout's data binding. */
abstract class BindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    var clickListener: OnItemClickListener<T>? = null

    abstract inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
        val mBinding get() = binding

        abstract fun bindData(bean: T)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingAdapter<T>.BindingViewHolder).bindData(item)
    }
}
