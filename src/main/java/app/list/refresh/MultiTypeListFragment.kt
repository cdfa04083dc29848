/*
 * Shows a pull-to-refresh list whose adapter gets its item binders from an activity-scoped
 * AdViewModel. initData reads the screen params from the arguments, starts the first load and may
 * request a fullscreen ad. The refresh gesture, a tap on the error view and reloadData all call
 * viewModel.load(true, ...), while the load listener passes false. Results and load-more state
 * reach two observers that are given this fragment.
 */
package app.list.refresh

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.base.ui.BaseBindingFragment
import app.ads.banner.AdLoader
import app.model.parcel.SavedScreen
import app.news.main.feed.databinding.ListFragmentBinding
import app.news.main.feed.init.SdkInitializer
import app.news.main.feed.ui.list.tabs.AdViewModel
import app.news.main.feed.ui.list.tabs.NewInstanceFactory
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

class MultiTypeListFragment : BaseBindingFragment<ListFragmentBinding, ListViewModel>(){
    /**
     * Lazy, so the first access must happen while the fragment is attached, because
     * requireActivity throws otherwise; that access also creates binderViewModel.
     */
    val adapter by lazy {
        framework.ui.recycler.loadmore.adapter.MultiTypeAdapter().apply {
            SdkInitializer.registerItemBinders(requireActivity(), this, binderViewModel.adUnitId)
            SdkInitializer.registerItemKeyBinder(requireActivity(), this, binderViewModel.screenLifecycle)
        }
    }

    /**
     * Owned by the activity, so fragments of that activity that ask for AdViewModel get the same
     * instance.
     */
    val binderViewModel by lazy {
        ViewModelProvider(requireActivity(), NewInstanceFactory()).get(AdViewModel::class.java)
    }
    var params: SavedScreen? = null
    val adFragment = AdFragment()

    override fun getLayoutId(): Int = R.layout.x2s

    override fun initView() {
        binding.apply {
            errorLayout.errorView.visibility = View.GONE
            // 主题未定义 colorPrimary 时使用默认颜色
            swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), requireContext().let { themeContext ->
                    val value = TypedValue()
                    // With resolveRefs true, resourceId stays 0 when the attribute is missing or
                    // holds an inline color, and then the fallback color is used.
                    themeContext.theme.resolveAttribute(com.qq.e.R.attr.colorPrimary, value, true)
                    val resourceId = value.resourceId
                    if (resourceId == 0) R.color.da0 else resourceId
                })
            )
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(requireContext(), 1))
            swipeRefresh.setOnRefreshListener {
                reloadData()
            }
            // Passes false, unlike every refresh path in this class, which passes true.
            swipeRefresh.setOnLoadListener {
                viewModel.load(false, params?.value)
            }
            errorLayout.errorView.setOnClickListener {
                reloadData()
            }
        }
    }

    override fun createViewModel(): ListViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(ListViewModel::class.java)
    }

    override fun initData() {
        params = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 33))
        // The indicator is switched on before the first load so it is showing while that load
        // runs.
        binding.swipeRefresh.isRefreshing = true
        viewModel.load(true, params?.value)
        // The fullscreen ad is requested only when the loader has no entry for this key.
        if (!AdLoader.getInstance().containsKey(StringDecoder.decode(byteArrayOf(), 231))) {
            AdLoader.getInstance().requestFullscreenAd(StringDecoder.decode(byteArrayOf(), 221))
        }
    }

    override fun initObserver() {
        viewModel.listResult.observe(viewLifecycleOwner, ListResultObserver(this))
        viewModel.loadMore.observe(viewLifecycleOwner, LoadMoreObserver(this))
    }

    /** 重新加载列表数据 */
    fun reloadData() {
        // The safe call skips the restart when the ad view model holds no screenLifecycle.
        binderViewModel.screenLifecycle?.start()
        binding.errorLayout.errorView.visibility = View.GONE
        binding.apply {
            // This guard leaves the indicator alone when the swipe gesture has already turned it
            // on.
            if (!swipeRefresh.isRefreshing) {
                swipeRefresh.isRefreshing = true
            }
        }
        viewModel.load(true, params?.value)
    }

    companion object {
        fun newInstance(params: SavedScreen?) =
            MultiTypeListFragment().apply {
                arguments = Bundle().apply {
                    params?.let {
                        putParcelable(StringDecoder.decode(byteArrayOf(), 42), it)
                    }
                }
            }
    }
}
