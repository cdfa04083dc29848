package app.base.databinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import oO0OOo0O.OoOOO00.StringDecoder
import androidx.databinding.DataBindingUtil

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {
    companion object {
        @JvmField
        val TAG = StringDecoder.oo0oOO(byteArrayOf(), 152)
    }

    abstract val layoutId: Int
    abstract val viewModel: VM
    override val layoutRes: Int
        get() = 0


    lateinit var mBinding: T

    val mModel: VM by lazy {
        viewModel
    }


    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )

        return mBinding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        mBinding.setLifecycleOwner(this.viewLifecycleOwner)

        initObserver()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.setLifecycleOwner(null)
        }
    }

    open fun initObserver() {
        mModel.loadingState.observe(viewLifecycleOwner) {
            if (it) {
                activity?.finish()
            }
        }
        mModel.dataEvent.observe(viewLifecycleOwner) {
            if (it.enabled) {
                showLoading(it.name)
            } else {
                hideLoading()
            }
        }
    }

}
