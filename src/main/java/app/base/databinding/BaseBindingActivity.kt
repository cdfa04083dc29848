/*
 * Replaces plain setContentView with a data-binding inflate and ties the binding to the activity
 * lifecycle. It then drives the inherited loading dialog from the view model's loadingState.
 */
package app.base.databinding

import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import androidx.databinding.DataBindingUtil

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: T

    /**
     * Lazy, so createViewModel first runs inside initContentView, when the loadingState observer
     * is registered.
     */
    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        // 根据加载状态显示或关闭等待框
        viewModel.loadingState.observe(this) {
            if (it == true) loadingDialog.show() else loadingDialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
