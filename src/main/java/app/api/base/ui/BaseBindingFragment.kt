/*
 * Inflates the subclass's layout through DataBinding, ties it to the view lifecycle and unbinds it
 * when the view is destroyed. The subclass builds the view model on the first read of viewModel,
 * and that instance is reused after.
 */
package app.api.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.api.base.ApiViewModel
import app.api.base.BaseFragment

/**
 * DataBinding版本的BaseFragment
 * 提供数据绑定生命周期管理
 * */
abstract class BaseBindingFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseFragment() {

    lateinit var binding: T

    private val viewModelLazy = lazy {
        createViewModel()
    }

    val viewModel: VM
        get() = viewModelLazy.value

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Using the view lifecycle rather than the fragment's keeps bound observers from updating
        // a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is unset if onCreateView never ran.
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }

}
