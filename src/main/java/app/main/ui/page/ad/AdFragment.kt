/*
 * Hosts a child fragment and shows a loading view when its own view is set up. create stores an
 * index and a title in the arguments Bundle, and initData reads them back under the same decoded
 * keys. The view model comes from the activity's ViewModelProvider, so fragments in one activity
 * share one AdFragmentViewModel. initObserver subscribes a FragmentSwitchObserver to
 * RouteRegistry's listeners. mChildFragment tracks the current child, and removeChildFragment
 * detaches it each time the view is destroyed.
 */
package app.main.ui.page.ad

import android.view.View
import androidx.fragment.app.Fragment
import app.ad.fragment.FragmentSwitchObserver
import app.navigation.fragment.RouteRegistry
import app.cache.info.FragmentSwitcher
import app.api.base.ApiViewModel
import app.api.base.ui.BaseBindingFragment
import app.main.ui.page.binding.AdBinding
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import androidx.lifecycle.ViewModelProvider
import net.client.main.app.R

/**
 * 承载子片段的碎片。
 */
class AdFragment : BaseBindingFragment<AdBinding, ApiViewModel>() {

    /** 索引参数 */
    @JvmField
    var mIndex = 0

    /** 标题参数 */
    @JvmField
    var mTitle: String = ""

    /** 当前子片段 */
    @JvmField
    var mChildFragment: Fragment? = null

    /**
     * 创建ViewModel - 获取Activity级别的ViewModel
     */
    override fun createViewModel(): ApiViewModel =
        ViewModelProvider(requireActivity()).get(AdFragmentViewModel::class.java)

    /**
     * 获取布局ID
     */
    override fun getLayoutId(): Int = R.layout.fragment_ad

    /**
     * 初始化数据 - 从参数中获取索引和标题
     */
    override fun initData() {
        // Missing arguments or a missing key give the defaults: 0 here and an empty string for the
        // title.
        mIndex = arguments?.getInt(ByteStringDecoder.decode(byteArrayOf(), 2), 0) ?: 0
        mTitle = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 250), "") ?: ""
    }

    /**
     * 初始化观察者
     */
    override fun initObserver() {
        // Tying the subscription to viewLifecycleOwner rather than the fragment scopes it to the
        // current view.
        RouteRegistry.instance.listeners.observe(viewLifecycleOwner, FragmentSwitchObserver(this))
    }

    /**
     * 初始化视图 - 显示加载中
     */
    override fun initView() {
        // 显示加载中
        (binding as AdBinding).loadingView.visibility = View.VISIBLE
    }

    /**
     * 销毁视图时移除子片段
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super on every view teardown. The reference is cleared even when no child was
        // set, so the method can be called again with no effect.
        removeChildFragment()
    }

    /**
     * 移除当前子片段
     */
    fun removeChildFragment() {
        val fragment = mChildFragment
        if (fragment != null) {
            FragmentSwitcher.safeRemoveFragment(childFragmentManager, fragment)
        }
        mChildFragment = null
    }

    companion object {
        init {
            // 类加载时解码的字符串，结果未使用
            ByteStringDecoder.decode(byteArrayOf(), 221)
            ByteStringDecoder.decode(byteArrayOf(), 212)
            StringDecoder.decode(byteArrayOf(), 3)
        }

        /** 以索引与标题参数创建碎片 */
        @JvmStatic
        fun create(index: Int, title: String): AdFragment = AdFragment().apply {
            // These keys come from the same decode calls as in initData, so the values written
            // here are the ones read back.
            arguments = android.os.Bundle().apply {
                putInt(ByteStringDecoder.decode(byteArrayOf(), 2), index)
                putString(ByteStringDecoder.decode(byteArrayOf(), 250), title)
            }
        }
    }
}
