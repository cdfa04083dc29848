package app.base.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseAdapter
import lib.binding.DataBindingHelper

abstract class BindingAdapter<T> :
    BaseAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        holder as BindingViewHolder<T, ViewDataBinding>
        holder.bindData(item)
        holder.mBinding.executePendingBindings()
    }

    /**
     * DataBinding的 ViewHolder,
     * DB是Item项的Binding类
     * 如,adapter_hello.xml时,DB为AdapterHelloBinding
     */
    abstract class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mBinding: DB = DataBindingHelper.bind<DB>(itemView)
        abstract fun bindData(item: T)
    }
}
