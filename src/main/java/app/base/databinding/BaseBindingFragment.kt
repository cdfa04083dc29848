/*
 * Base fragment that inflates its root through data binding and connects view-model LiveData to
 * the host activity and loading UI. onCreateView defers to the superclass, binds to
 * viewLifecycleOwner and then calls initObserver.
 */
package app.base.databinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import androidx.databinding.DataBindingUtil
import support.text.StringDecoder

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {
    companion object {
        @JvmField
        val TAG = StringDecoder.oo0oOO(byteArrayOf(), 152)
    }

    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): VM
    /**
     * The layout actually inflated comes from getLayoutId in onCreateRootView, not this value.
     */
    override val layoutRes: Int
        get() = 0


    lateinit var mBinding: T

    /**
     * Lazy, so getViewModel runs once, on first access.
     */
    val mModel: VM by lazy {
        getViewModel()
    }


    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false, so container only supplies layout params.
        mBinding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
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

        // Needs onCreateRootView to have run inside the super call, or the lateinit read throws.
        mBinding.setLifecycleOwner(this.viewLifecycleOwner)

        initObserver()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards against a view that was never created, where reading mBinding would throw.
        if (::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.setLifecycleOwner(null)
        }
    }

    open fun initObserver() {
        // A true value finishes the host activity; enabled dataEvent values show loading with
        // their name.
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
