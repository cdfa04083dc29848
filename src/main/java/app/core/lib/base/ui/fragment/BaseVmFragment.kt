/*
 * Base fragment that inflates a data-binding layout chosen by the subclass, then runs the
 * subclass's set-up hooks. onCreateView inflates without attaching to the container, ties the
 * binding to the view lifecycle and returns its root. onViewCreated then calls initView,
 * initObserver and initData in that order, so views exist before observers attach and data loads.
 */
package app.core.lib.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

abstract class BaseVmFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var mBinding: B

    abstract val viewModel: ViewModel

    @Suppress("UNCHECKED_CAST")
    val mModel: VM by lazy { viewModel as VM }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun initObserver() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
    }
}
