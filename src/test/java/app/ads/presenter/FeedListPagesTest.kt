/*
 * Each test opens the main activity through StartPath, places a fresh tab pager or list fragment
 * into the activity's content view with show, and then reads rows straight from the list's
 * adapter. Data source, host, presenter and factory are set on the fragment before it is shown.
 * The two failure tests use sources whose loads fail, and they check that the loading and refresh
 * indicators end cleared and nothing is listed.
 */
package app.ads.presenter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.presenter.databinding.FragmentListBinding
import app.base.core.ui.fragment.toActivityProvider
import app.cpu.ad.view.binding.ChannelProvider
import app.cpu.ad.view.binding.DefaultCpuFeed
import app.crashreport.FragmentNavigator
import app.main.ui.page.tabs.databinding.TabPagerBinding
import app.news.page.state.model.common.FeedState
import app.widget.loadmore.model.LoadMoreItem
import com.alibaba.android.arouter.exception.HandlerException
import com.drakeet.multitype.MultiTypeAdapter
import host.StartPath
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tabbed feed page (`TabPagerFragment`, made by the waiting `SessionFactory`) lists its source's channels as tabs
 * and opens each tab's list page (`ListFragment`, injected by `ActivityInjector`); a list page on its own reads the
 * feed list server page by page (a tapped row goes to a hidden route, which ARouter refuses), and preloads the next
 * page when it closes.
 */
@RunWith(RobolectricTestRunner::class)
class FeedListPagesTest {

    /**
     * Attaches the page to android.R.id.content with an empty tag, then settles two rounds so the
     * page's first load lands before the caller asserts.
     */
    private fun show(main: FragmentActivity, page: Fragment) {
        FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
        StartPath.settle(2)
    }

    /**
     * Casts the binding and the adapter, so it works only on a list page whose view is bound with
     * a MultiTypeAdapter.
     */
    private fun rows(list: ListFragment) = ((list.binding as FragmentListBinding).recyclerView.adapter as MultiTypeAdapter).items

    @Test
    fun tabPagerShowsTheChannelsAndOpensTheFirstChannelsList() {
        val main = StartPath.open() as FragmentActivity
        val pager = TabPagerFragment()
        // The source and host are set before show, so the pager already has them when it is
        // attached.
        pager.dataSource = ChannelProvider()
        pager.setHost(NewsStateHandler())
        show(main, pager)
        val binding = pager.binding as TabPagerBinding
        val page = pager.childFragmentManager.fragments.firstOrNull()
        println("Tab pager: tabs ${binding.tabLayout.tabCount}, pager pages ${binding.viewPager.adapter?.itemCount}, first page $page, its source ${(page as? ListFragment)?.listViewModel?.let { it.javaClass.simpleName }}")
        // Eight is the number of channels the pager gets in this setup.
        assertEquals(8, binding.tabLayout.tabCount)
        assertEquals(View.GONE, binding.emptyView.visibility)
        assertTrue(page is ListFragment)
        val list = page as ListFragment
        // The first page's factory must build a ListSource when asked for that class.
        assertTrue(list.factory.create(ListSource::class.java) is ListSource)
        println("First channel's list: rows ${rows(list).size}, refreshing ${(list.binding as FragmentListBinding).refreshLayout.isRefreshing}")
        assertFalse((list.binding as FragmentListBinding).refreshLayout.isRefreshing)
    }

    @Test
    fun listPageLoadsTheServersRowsAndTheNextPage() {
        val main = StartPath.open() as FragmentActivity
        val list = ListFragment()
        show(main, list)
        println("List page: rows ${rows(list).size}, footer ${rows(list).lastOrNull()?.javaClass?.simpleName}")
        // Eleven rows: ten rows before the LoadMoreItem footer checked next.
        assertEquals(11, rows(list).size)
        assertTrue(rows(list).last() is LoadMoreItem)
        val recycler = (list.binding as FragmentListBinding).recyclerView
        // Position 10 is the footer; scrolling first lets the recycler bind a holder for it, and
        // if none is found the click is skipped, which the println reports.
        recycler.scrollToPosition(10)
        StartPath.settle(1)
        val footer = recycler.findViewHolderForAdapterPosition(10)?.itemView
        footer?.performClick()
        StartPath.settle(2)
        println("List page after load more: rows ${rows(list).size} (footer view found ${footer != null})")
        // After the footer click and settling, the list holds 13 rows, two more than before.
        assertEquals(13, rows(list).size)

        recycler.scrollToPosition(0)
        StartPath.settle(1)
        // runCatching keeps the tap's failure from ending the test, so its type can be checked.
        val tapped = runCatching { recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        println("List page, row tapped: $tapped")
        assertTrue(tapped.exceptionOrNull() is HandlerException)
        // commitNow removes the list at once; the settle after it lets the preload begun on close
        // reach DataModule.pendingLists.
        main.supportFragmentManager.beginTransaction().remove(list).commitNow()
        StartPath.settle(2)
        println("List page closed: preloaded pages queued ${DataModule.pendingLists.size}")
        assertEquals(1, DataModule.pendingLists.size)
    }

    @Test
    fun tabPagerWhoseChannelsFailToLoadHidesItsLoadingView() {
        val main = StartPath.open() as FragmentActivity
        val pager = TabPagerFragment()
        // Both service calls fail at once with the same error, so neither channels nor pages can
        // load.
        pager.dataSource = object : DataModule.ItemService {
            override fun fetchItems(): Observable<List<StatusItem>> = Observable.error(IllegalStateException("offline"))
            override fun fetchItemsPage(page: Int, pageSize: Int): Observable<List<FeedItem>> = Observable.error(IllegalStateException("offline"))
        }
        show(main, pager)
        val binding = pager.binding as TabPagerBinding
        println("Tab pager, failed load: tabs ${binding.tabLayout.tabCount}, loading view ${binding.emptyView.visibility == View.VISIBLE}, load running ${pager.disposable != null}")
        assertEquals(0, binding.tabLayout.tabCount)
        assertEquals(View.GONE, binding.emptyView.visibility)
        // A null disposable means the pager dropped its subscription after the error.
        assertEquals(null, pager.disposable)
    }

    @Test
    fun listPageWhoseLoadFailsStopsRefreshingAndStaysEmpty() {
        val main = StartPath.open() as FragmentActivity
        val list = ListFragment()
        // Presenter and factory are set by hand, the factory built from ChannelProvider, that
        // presenter and a FeedState for the main activity.
        list.presenter = NewsStateHandler()
        list.factory = ListFragment.ViewModelFactory(ChannelProvider(), list.presenter, FeedState(main.toActivityProvider()))
        show(main, list)
        println("List page, failed load: rows ${rows(list).size}, refreshing ${(list.binding as FragmentListBinding).refreshLayout.isRefreshing}, last load ok ${list.listViewModel.onPauseLiveData.value}")
        assertEquals(0, rows(list).size)
        assertFalse((list.binding as FragmentListBinding).refreshLayout.isRefreshing)
        // onPauseLiveData holds false after the failed load, the value the println labels as
        // whether the last load succeeded.
        assertEquals(false, list.listViewModel.onPauseLiveData.value)
    }
}
