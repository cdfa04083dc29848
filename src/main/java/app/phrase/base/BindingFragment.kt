/*
 * Defers a fragment's one-time data load until its layout is inflated, it is resumed and it is not
 * hidden. Three flags track those conditions. onCreateView, onResume and onHiddenChanged each call
 * tryLoadData, which runs initData once and then clears isDataPending.
 */
package app.phrase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.core.lib.ui.fragment.BaseFragment

abstract class BindingFragment<T : ViewDataBinding> : BaseFragment<T>() {
    @JvmField
    var isViewCreated = false
    @JvmField
    var isResumed = false
    /**
     * Reset to true on every onCreateView, so a recreated view loads its data again.
     */
    @JvmField
    var isDataPending = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isDataPending = true
        // The binding is inflated here, and createBinding only hands back this same instance
        // instead of inflating a second one.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        isViewCreated = true
        tryLoadData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        tryLoadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLoadData()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return binding
    }

    fun tryLoadData() {
        // All four checks must hold at once. For example, a fragment that is resumed while hidden
        // loads nothing until onHiddenChanged(false) calls this again.
        if (isDataPending && isViewCreated && isResumed && !isHidden) {
            isDataPending = false
            initData()
        }
    }

    /**
     * 子类实现数据加载
     * 只在 View 创建完成、Fragment Resume 且可见时触发
     */
    abstract fun initData()

    /**
     * 提供布局 ID
     */
    abstract fun getLayoutId(): Int
}
