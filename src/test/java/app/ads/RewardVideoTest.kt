package app.ads

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ad.ui.dialog.AdLoader
import app.message.model.UserInfo
import app.reward.dialog.RewardDialogFragment2
import app.rpg.cache.CacheStore
import app.tab.dialog.AdDialogFragment
import app.ui.pager.ItemPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** Reward videos: the Mine page's red packs and the main page's idle auto video; a video that does not load ends the flow; the video and reward dialogs come back with a recreated page. */
@RunWith(RobolectricTestRunner::class)
class RewardVideoTest {

    @Test
    fun redPackWhoseVideoFailsToLoadShowsTheNoticeAndNoReward() {
        val main = StartPath.open()
        // the page sets the stored user as it resumes: the stand-in's guest
        val guest = JsonParser.parseString(URL(System.getProperty("app.server") + "redPackUser/v5/guest_login").readText())
        CacheStore.save(Gson().fromJson(guest.asJsonObject["data"], UserInfo::class.java))
        val pager = main.findViewById<ViewPager>(R.id.main_viewpager)!!
        val index = (pager.adapter as ItemPagerAdapter).items.indexOfFirst { it.type == 1306 }
        main.findViewById<TabLayout>(R.id.main_bottom_layout)!!.getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val page = (pager.adapter as ItemPagerAdapter).items[index].fragment!!
        val packs = page.requireView().findViewById<RecyclerView>(R.id.rv_red_pack)!!
        val before = packs.adapter!!.itemCount
        val shown = ArrayList<Fragment>()
        page.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is AdDialogFragment) shown.add(f)
            }
        }, false)
        val toasts = ShadowToast.shownToastCount()
        packs.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the video dialog opens; its ad position is a hidden string, so no ad loads and it closes with an error
        assertEquals(1, shown.size)
        assertFalse(shown[0].isAdded)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(before, packs.adapter!!.itemCount)
    }

    @Test
    fun mainPageLeftIdleFifteenSecondsOpensTheAutoVideo() {
        val main = StartPath.open() as FragmentActivity
        val shown = ArrayList<Fragment>()
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is AdDialogFragment) shown.add(f)
            }
        }, false)
        // the checker compares the wall clock with the last touch
        Thread.sleep(15_500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(1, shown.size)
        assertEquals("auto_video", (shown[0] as AdDialogFragment).args.adId)
        // no ad service answers the request here: the dialog reports the error and closes
        assertFalse(shown[0].isAdded)
    }

    @Test
    fun theVideoAndRewardDialogsComeBackWithTheirArgumentsWhenTheirPageIsRecreated() {
        StartPath.open()
        val page = Robolectric.buildActivity(FragmentActivity::class.java).create()
        AdLoader.showRewardAd("reward_video", page.get().supportFragmentManager) {}
        RewardDialogFragment2("reward_unit", 30).show(page.get().supportFragmentManager, RewardDialogFragment2.TAG)
        page.get().supportFragmentManager.executePendingTransactions()
        val state = Bundle()
        page.saveInstanceState(state)
        val restored = Robolectric.buildActivity(FragmentActivity::class.java).create(state).get().supportFragmentManager.fragments
        assertEquals("reward_video", restored.filterIsInstance<AdDialogFragment>().single().args.adId)
        assertEquals(30, restored.filterIsInstance<RewardDialogFragment2>().single().rewardAmount)
        assertEquals("reward_unit", restored.filterIsInstance<RewardDialogFragment2>().single().adUnitId)
    }
}
