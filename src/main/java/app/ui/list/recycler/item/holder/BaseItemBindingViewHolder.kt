/*
 * Holder that binds its item view when constructed; the !! throws if bind returns null.
 */
package app.ui.list.recycler.item.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseItemBindingViewHolder(view: View) : BaseItemViewHolder<Any>(view) {
    val mBinding: ViewDataBinding = DataBindingUtil.bind(view)!!
}
