/*
 * Adds a typed view model to the core base fragment and routes the base's binding creation to each
 * subclass's inflateBinding, so mBinding returns that binding typed as B.
 */
package app.walkrun.lib.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : app.base.core.lib.ui.fragment.BaseFragment<B>() {

    abstract val viewModel: VM

    val mBinding: B
        get() = binding

    abstract fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): B

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateBinding(inflater, container)
}
