package app.content

import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import ad.cpu.feed.News360Impl
import app.crashreport.FragmentNavigator
import app.list.refresh.MultiTypeListFragment
import app.model.parcel.DisplayItem
import app.model.parcel.SavedScreen
import app.news.source.NewsSource
import app.ui.adapt.model.Response2
import app.web2.WebViewActivity
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The news list shows each news item in the row kind that `ClassResolver` picks for it (by its type and its number of
 * pictures), asks its source for the next page when the list is scrolled to its end, and a tapped row opens the item's
 * page. The source stands for the news server, whose address is hidden; its items are made as `News360Impl` makes them.
 */
@RunWith(RobolectricTestRunner::class)
class NewsListRowsTest {

    private class NewsPages(private var failing: Int = 0) : NewsSource {
        val asked = mutableListOf<Int>()

        private fun item(kind: Int, pictures: Int) = DisplayItem().apply {
            type = kind
            name = "news $kind/$pictures"
            label = System.getProperty("app.server") + "news/$kind/$pictures"
            tags = List(pictures) { "" }
            target = News360Impl.NewsItemPresenter(this)
        }

        override suspend fun getLatestNews(page: Int): Response2<List<DisplayItem>> {
            asked += page
            // the page that fails (once) answers as a server error does
            if (page == failing) return Response2<List<DisplayItem>>(1, "offline").also { failing = 0 }
            val items = if (page <= 2) listOf(item(0, 0), item(0, 1), item(0, 3), item(3, 1), item(4, 1)) else emptyList()
            return Response2(0, null, items)
        }

        override suspend fun getNewsByChannel(channel: String, page: Int) = getLatestNews(page)
        override suspend fun writeCache(cacheName: String, newsList: List<DisplayItem>?) = false
        override suspend fun readCache(cacheName: String): List<DisplayItem>? = null
        override suspend fun getHotNews(page: Int): Response2<List<SavedScreen>> = Response2(1)
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun openList(pages: NewsPages): MultiTypeListFragment {
        val main = StartPath.open() as FragmentActivity
        // the app's startup provider runs at start on a device (it keeps the context that the news items take)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val list = MultiTypeListFragment.newInstance(null)
        FragmentNavigator.showFragment(main.supportFragmentManager, list, android.R.id.content, "")
        StartPath.settle(2)
        list.viewModel.source = pages
        list.reloadData()
        StartPath.settle(2)
        return list
    }

    private fun scrollToTheEnd(list: MultiTypeListFragment) {
        layOut(list.binding.recyclerView)
        StartPath.settle(2)
        list.binding.recyclerView.scrollToPosition(list.adapter.itemCount - 1)
        StartPath.settle(2)
    }

    @Test
    fun rowsShowByKindTheEndLoadsTheNextPageAndATappedRowOpensItsPage() {
        val pages = NewsPages()
        val list = openList(pages)
        val recycler = list.binding.recyclerView
        val kinds = (0 until 5).map { list.adapter.types.getType<Any>(list.adapter.getItemViewType(it)).delegate.javaClass.simpleName }
        println("News list: rows $kinds")
        assertEquals(listOf("TextAdapter", "CardAdapter", "ItemAdapter", "CompactItemDelegate", "ListItemDelegate"), kinds)

        scrollToTheEnd(list)
        println("News list: pages asked ${pages.asked}, items ${list.adapter.items.size}, load state ${list.binding.swipeRefresh.loadState}")
        assertEquals(listOf(1, 2, 3), pages.asked)
        assertEquals(10, list.adapter.items.size)
        assertEquals(XSwipeRefreshLayout.LoadState.NO_MORE, list.binding.swipeRefresh.loadState)

        recycler.scrollToPosition(0)
        layOut(recycler)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.name_view)!!.performClick()
        StartPath.settle(2)
        println("News item tapped: front page ${StartPath.front()?.javaClass?.simpleName}")
        assertTrue(StartPath.front() is WebViewActivity)
    }

    @Test
    fun aNextPageThatFailsIsAskedAgain() {
        val pages = NewsPages(failing = 2)
        val list = openList(pages)
        scrollToTheEnd(list)
        println("News list, next page failed once: pages asked ${pages.asked}, load state ${list.binding.swipeRefresh.loadState}")
        assertEquals(listOf(1, 2, 2), pages.asked.take(3))
    }
}
