/*
 * Shows a tabbed screen whose pages are list fragments, one per SavedScreen in TabPagerAdapter.
 * initData reads a route and an index from the arguments and stores them on the activity-scoped
 * AdViewModel. It then gets a lifecycle object from RouteRegistry and forwards create, resume and
 * destroy to it. AppController shows the loading view, hides the retry button and asks the view
 * model to load; results arrive through the apiConfig observer registered in initObserver.
 */
package app.ui.tabs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.fragment.app.FragmentPagerAdapter
import app.api.base.ui.BaseBindingFragment
import app.list.refresh.MultiTypeListFragment
import app.model.parcel.SavedScreen
import app.navigation.fragment.CoroutineLauncher
import app.navigation.fragment.RouteRegistry
import app.news.databinding.ScreenBinding
import common.text.codec.TextCipher
import app.strings.builder.core.BuilderStringDecoder as TextJoin

// 分页 Fragment（使用 ViewPager）
class TabsFragment : BaseBindingFragment<ScreenBinding, AdViewModel>() {

    // 子页面适配器，首次访问时创建
    val pagerAdapter by lazy { TabPagerAdapter(childFragmentManager) }

    override fun getLayoutId(): Int = net.newsreader.app.R.layout.screen

    override fun createViewModel(): AdViewModel {
        // The view model is scoped to the activity, so other fragments of that activity share this
        // instance and its index, route and lifecycle.
        return ViewModelProvider(requireActivity(), AdDelegate()).get(AdViewModel::class.java)
    }

    override fun initView() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        // This listener moves the pager when a tab is selected, and setupWithViewPager below links
        // the tabs to the adapter's pages.
        tabLayout.addOnTabSelectedListener(ViewPagerTabSelectedListener(viewPager))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.errorLayout.retryButton.setOnClickListener {
            // Retry reruns the same load path used at first start.
            AppController()
        }
    }

    override fun initData() {
        // Missing arguments give an empty route and index 0.
        val tabRoute = arguments?.getString(TextCipher.decode(byteArrayOf(), 236), "") ?: ""
        val index = arguments?.getInt(TextCipher.decode(byteArrayOf(), 229)) ?: 0

        val tag = oOooOoO.oo0oOO(byteArrayOf(), 184)
        val message = StringBuilder()
        TextJoin.appendDecoded(byteArrayOf(), 255, message, tabRoute)
        CoroutineLauncher.debug(tag, message.append(oOooOoO.oo0oOO(byteArrayOf(), 241)).append(index).toString())
        viewModel.index = index
        viewModel.route = tabRoute

        // If getRoute gives null, the safe calls skip every lifecycle call.
        viewModel.lifecycle = RouteRegistry.instance.getRoute(tabRoute)
        viewModel.lifecycle?.onCreate()
        AppController()
    }
    /**
     * Called from initData and from the retry button, and it touches binding, so it needs a live
     * view.
     */
    fun AppController() {
        CoroutineLauncher.debug(TextCipher.decode(byteArrayOf(), 58), "${oOooOoO.oo0oOO(byteArrayOf(), 90)}${this}")
        binding.loadingView.visibility = View.VISIBLE
        binding.errorLayout.retryButton.visibility = View.GONE
        viewModel.domain()
    }
    override fun initObserver() {
        viewModel.apiConfig.observe(viewLifecycleOwner, TabsObserver(this))
    }

    override fun onResume() {
        super.onResume()
        viewModel.lifecycle?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with onCreate in initData, because the shared view model outlives this view.
        viewModel.lifecycle?.onDestroy()
    }

    // 选中 Tab 时切换 ViewPager 页面
    class ViewPagerTabSelectedListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                viewPager.currentItem = it.position
            }
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    class TabPagerAdapter(
        fm: FragmentManager,
    ) : FragmentPagerAdapter(fm, 1) {

        /**
         * There are zero pages until fragments is set, and a later change needs
         * notifyDataSetChanged before the pager sees it.
         */
        override fun getCount(): Int = fragments?.size ?: 0

        @JvmField
        var fragments: List<SavedScreen>? = null

        /**
         * Each page gets a new list fragment built from the SavedScreen at its position.
         */
        override fun getItem(position: Int): Fragment = MultiTypeListFragment.newInstance(fragments?.get(position))
    }

    companion object {
        // 预先解码常量字符串
        init {
            TextCipher.decode(byteArrayOf(), 188)
            TextCipher.decode(byteArrayOf(), 188)
            TextCipher.decode(byteArrayOf(), 234)
        }
    }
}
