package app.news

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.crashreport.FragmentNavigator
import app.ads.lifecycle.BatteryMonitor
import app.list.refresh.MultiTypeListFragment
import app.model.parcel.SavedScreen
import app.scale.ScaleViewModel
import app.news.ui.fragment.NewsFragment
import app.news.ui.fragment.ProgressObserver
import app.ui.adapt.model.Response2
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
 * The News page (`/redpacket/news/loader`) stops on the battery service's hidden name (its battery percent observer is
 * fed the state the monitor would publish); the news list and the tabbed news page, opened as their own pages, ask
 * News360Impl, which has no news config (and a hidden base address), so both show the failed load (the tabbed page
 * with its retry button); the tabbed page
 * then given categories titles its tabs at the base size of 18sp, scaled by the text scale setting.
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

        // the battery percent that the monitor would publish: the page's text and animation frame follow it
        val page = main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
        ProgressObserver<BatteryMonitor.BatteryState>(page).onChanged(BatteryMonitor.BatteryState().apply { percent = 50 })
        println("News page at 50%: text ${page.binding.percentText.text}, animation shown ${page.binding.composition.visibility == View.VISIBLE}")
        assertEquals("50%", page.binding.percentText.text.toString())
        assertEquals(View.VISIBLE, page.binding.percentText.visibility)
        assertEquals(View.VISIBLE, page.binding.composition.visibility)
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
        assertEquals(View.VISIBLE, tabs.binding.errorLayout.retryButton.visibility)
        assertTrue(ShadowToast.getLatestToast() != null)

        // categories that the news source would answer: a tab each, its title at the base size of 18sp
        tabs.viewModel.apiConfig.value = Response2(0, null, listOf(SavedScreen("Sport", "sport")))
        StartPath.settle()
        val title = tabs.binding.tabLayout.getTabAt(0)!!.customView as TextView
        println("News tabs: ${tabs.binding.tabLayout.tabCount} tab '${title.text}', text size ${title.textSize}px at scale ${ScaleViewModel.instance.scale.value}")
        assertEquals("Sport", title.text.toString())
        // the loaded tabs are no longer covered by the empty view of the failed load
        assertEquals(View.GONE, tabs.binding.emptyLayout.emptyView.visibility)
        val scale = ScaleViewModel.instance.scale.value!!
        assertEquals(18 * scale * main.resources.displayMetrics.scaledDensity, title.textSize, 0.01f)
    }
}
