package app.news

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.crashreport.FragmentNavigator
import app.list.refresh.MultiTypeListFragment
import app.ui.tabs.TabsFragment
import com.alibaba.android.arouter.launcher.ARouter
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The News page (`/redpacket/news/loader`) stops on the battery service's hidden name; the news list and the tabbed
 * news page, opened as their own pages, ask News360Impl, which has no news config (and a hidden base address), so
 * both show the failed load.
 */
@RunWith(RobolectricTestRunner::class)
class NewsPagesTest {

    private fun show(main: FragmentActivity, page: Fragment) = runCatching {
        FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
        StartPath.settle(2)
    }.exceptionOrNull()

    @Test
    fun newsPageStopsOnTheHiddenBatteryServiceName() {
        val main = StartPath.open() as FragmentActivity
        val stop = show(main, ARouter.getInstance().build("/redpacket/news/loader").navigation() as Fragment)
        println("News page: stopped on $stop, cause ${stop?.cause}")
        assertTrue(stop?.cause is NullPointerException)
    }

    @Test
    fun newsListAndNewsTabsShowTheFailedLoad() {
        val main = StartPath.open() as FragmentActivity
        val list = MultiTypeListFragment.newInstance(null)
        assertEquals(null, show(main, list))
        list.binding.swipeRefresh.isRefreshing = true
        list.reloadData()
        StartPath.settle(2)
        println("News list: result ${list.viewModel.listResult.value?.code}, empty view shown ${list.binding.emptyLayout.emptyView.visibility == View.VISIBLE}")
        assertEquals(1, list.viewModel.listResult.value?.code)
        assertFalse(list.binding.swipeRefresh.isRefreshing)
        assertEquals(View.VISIBLE, list.binding.emptyLayout.emptyView.visibility)

        val tabs = TabsFragment()
        assertEquals(null, show(main, tabs))
        println("News tabs: categories ${tabs.viewModel.apiConfig.value?.code}, tabs ${tabs.binding.tabLayout.tabCount}, toast ${ShadowToast.getLatestToast() != null}")
        assertEquals(1, tabs.viewModel.apiConfig.value?.code)
        assertEquals(View.GONE, tabs.binding.loadingView.visibility)
        assertEquals(View.VISIBLE, tabs.binding.emptyLayout.emptyView.visibility)
        assertTrue(ShadowToast.getLatestToast() != null)
    }
}
