/*
 * Opens the main page, selects bottom tabs by their item type as a tap would, and checks the
 * fragment each one shows. selectTab finds the pager item whose type matches, selects the matching
 * TabLayout tab, idles, and confirms the ViewPager moved there before returning the item's
 * fragment. Each test then checks the page's class by simple name and a few of its views or
 * counts. The Mine test first stores a guest user fetched from the server at the "app.server"
 * property, because that page reads the stored user as it resumes. The video test checks that a
 * tab whose route yields no page is left out of the pager.
 */
package app.main

import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.home.tabs.VideoTab
import app.message.model.UserInfo
import app.rpg.cache.CacheStore
import com.google.gson.Gson
import com.google.gson.JsonParser
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ui.pager.ItemPagerAdapter
import com.google.android.material.tabs.TabLayout
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** Each tab of the main page, selected as a person would, shows its own page. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    /**
     * indexOfFirst gives -1 when no item has this type. The assert below turns that into a clear
     * message before getTabAt would be called with -1.
     */
    private fun selectTab(type: Int): Fragment {
        val main = StartPath.open()
        val pager = main.findViewById<ViewPager>(R.id.main_viewpager)!!
        val index = (pager.adapter as ItemPagerAdapter).items.indexOfFirst { it.type == type }
        assertTrue("no tab of type $type", index >= 0)
        main.findViewById<TabLayout>(R.id.main_bottom_layout)!!.getTabAt(index)!!.select()
        // Two simulated seconds let the pager settle on the new page and the fragment create its
        // view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The selected tab must move the pager to the same index. Otherwise the returned fragment
        // would not be the one on screen.
        assertEquals(index, pager.currentItem)
        return (pager.adapter as ItemPagerAdapter).items[index].fragment!!
    }

    @Test
    fun stepTabShowsTheStepRewardPage() {
        val page = selectTab(1301)
        // The class is compared by its simple name string, so the test needs no reference to the
        // fragment class itself.
        assertEquals("StepRewardFragment", page.javaClass.simpleName)
        assertNotNull(page.requireView().findViewById<ProgressBar>(R.id.step_progress_bar))
        assertNotNull(page.requireView().findViewById<TextView>(R.id.step_count_text))
    }

    @Test
    fun cornucopiaTabShowsTheWalkHomeWithTodaysSteps() {
        val page = selectTab(1300)
        assertEquals("VestAFragment08", page.javaClass.simpleName)
        // The walk page's step number is expected to read "0" when the tab is first shown.
        assertEquals("0", page.requireView().findViewById<TextView>(R.id.walk_step_num_tv)!!.text.toString())
        assertNotNull(page.requireView().findViewById<ProgressBar>(R.id.walk_progress_bar))
    }

    @Test
    fun redPacketTabShowsTheConversationPageLoading() {
        val page = selectTab(900)
        assertEquals("HomeFragment", page.javaClass.simpleName)
        assertNotNull(page.requireView().findViewById<TextView>(R.id.count_text))
        assertNotNull(page.requireView().findViewById<android.view.View>(R.id.state_layout))
    }

    @Test
    fun mineTabShowsTheRedPacksAndTheMenuWithTheVersion() {
        // the page sets the stored user as it resumes: the stand-in's guest
        val guest = JsonParser.parseString(URL(System.getProperty("app.server") + "redPackUser/v5/guest_login").readText())
        // Only the response's "data" object is mapped to UserInfo and saved to CacheStore.
        CacheStore.save(Gson().fromJson(guest.asJsonObject["data"], UserInfo::class.java))
        val page = selectTab(1306)
        assertEquals("MineFragment", page.javaClass.simpleName)
        val view = page.requireView()
        assertEquals("0", view.findViewById<TextView>(R.id.tv_red_pack_count)!!.text.toString())
        // The menu must hold exactly three rows, and the red-pack list at least one.
        assertEquals(3, view.findViewById<RecyclerView>(R.id.rv_menu)!!.adapter!!.itemCount)
        assertTrue(view.findViewById<RecyclerView>(R.id.rv_red_pack)!!.adapter!!.itemCount > 0)
        // The first menu row must show "v" followed by the installed versionName. For example,
        // versionName "1.2" gives "v1.2".
        val version = page.requireContext().packageManager.getPackageInfo(page.requireContext().packageName, 0).versionName
        assertEquals("v$version", view.findViewById<RecyclerView>(R.id.rv_menu)!!.getChildAt(0).findViewById<TextView>(R.id.mpx)!!.text.toString())
    }

    @Test
    fun phraseTabLaysOutItsWordGrids() {
        val page = selectTab(1303)
        assertEquals("PhraseFragment", page.javaClass.simpleName)
        val words = page.requireView().findViewById<RecyclerView>(R.id.recycler_items)!!
        // The word grid must be laid out in four columns.
        assertEquals(4, (words.layoutManager as GridLayoutManager).spanCount)
        assertNotNull(page.requireView().findViewById<TextView>(R.id.btn_action))
    }

    @Test
    fun videoTabThatTheConfigTurnsOnHasNoPageAndStaysOut() {
        val main = StartPath.open()
        // getLiveFragment must return a route, but taking its first page must fail.
        val route = VideoTab().getLiveFragment()!!
        assertTrue(runCatching { route.blockingFirst() }.isFailure)
        val items = (main.findViewById<ViewPager>(R.id.main_viewpager)!!.adapter as ItemPagerAdapter).items
        // The failed route leaves no pager item of VideoTab's type, so the tab is absent from the
        // main page.
        assertTrue(items.none { it.type == VideoTab().type })
    }
}
