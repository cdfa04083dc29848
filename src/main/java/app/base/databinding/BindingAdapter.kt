/*
 * Binder whose view holders wrap a data binding created from the item view. Binding an item calls
 * the holder's bindData, then flushes pending bindings at once.
 */
package app.base.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseAdapter
import androidx.databinding.DataBindingUtil

abstract class BindingAdapter<T> :
    BaseAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // The cast throws ClassCastException if onCreateViewHolder returns a holder that is not
        // this adapter's BindingViewHolder.
        holder as BindingAdapter<T>.BindingViewHolder
        holder.bindData(item)
        holder.mBinding.executePendingBindings()
    }

    /**
     * DataBinding的 ViewHolder,
     * DB是Item项的Binding类
     * 如,adapter_hello.xml时,DB为AdapterHelloBinding
     */
    abstract inner class BindingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is made once per holder at construction, and the item view must come from a
         * data-binding layout.
         */
        val mBinding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)
        val binding get() = mBinding
        abstract fun bindData(item: T)
    }
}
