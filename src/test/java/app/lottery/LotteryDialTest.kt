package app.lottery

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.pager.ItemPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView
import com.tencent.mmkv.MMKV
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The lottery tab: a spin uses a chance and its prize comes from the server to the balance; no chances, no spin. */
@RunWith(RobolectricTestRunner::class)
class LotteryDialTest {

    /**
     * Leave no trace for the other tests: the refusal stores the chances under a hidden (empty) key that other pages
     * read as text, and the dial saves its day on the server under its (hidden, empty) key.
     */
    @After
    fun forgetTheDay() {
        val prefs = MMKV::class.java.getDeclaredField("prefs").apply { isAccessible = true }
        (prefs.get(MMKV.defaultMMKV()) as SharedPreferences).edit().clear().commit()
        (URL(System.getProperty("app.server") + "kv/save?key=&value=").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            responseCode
        }
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun lotteryTab(): Fragment {
        val main = StartPath.open()
        val pager = main.findViewById<ViewPager>(R.id.main_viewpager)!!
        val index = (pager.adapter as ItemPagerAdapter).items.indexOfFirst { it.type == 1307 }
        main.findViewById<TabLayout>(R.id.main_bottom_layout)!!.getTabAt(index)!!.select()
        idle(2)
        return (pager.adapter as ItemPagerAdapter).items[index].fragment!!
    }

    @Test
    fun aSpinWinsThePrizeThatTheServerAddsToTheBalance() {
        val page = lotteryTab()
        val residue = page.requireView().findViewById<ResidueDegreeView>(R.id.residue)!!
        val chances = residue.autoNum
        val balance = page.requireView().findViewById<View>(R.id.wallet)!!.findViewById<TextView>(R.id.dsy)!!
        val before = balance.text.toString().toInt()
        page.requireView().findViewById<View>(R.id.back_button)!!.performClick()
        // the dial turns for two seconds, then asks the server for its prize
        idle(3)
        StartPath.waitFor { StartPath.dialog()?.findViewById<TextView>(R.id.reward_interaction_amount) != null }
        // the prize dialog shows the coins that the spin won (the turntable config's amount); the server adds them
        val shown = StartPath.dialog()!!.findViewById<TextView>(R.id.reward_interaction_amount)!!.text.toString().toInt()
        assertEquals(40, shown)
        StartPath.dialog()!!.findViewById<View>(R.id.reward_interaction_close)!!.performClick()
        StartPath.settle()
        println("Lottery spin: prize $shown, balance $before -> ${balance.text}, chances $chances -> ${residue.autoNum}")
        assertEquals(chances - 1, residue.autoNum)
        assertEquals(before + shown, balance.text.toString().toInt())
    }

    @Test
    fun withNoChancesLeftTheSpinIsRefused() {
        val page = lotteryTab()
        val residue = page.requireView().findViewById<ResidueDegreeView>(R.id.residue)!!
        val spin = page.requireView().findViewById<View>(R.id.back_button)!!
        // the spin button takes one tap a second
        repeat(residue.autoNum) {
            spin.performClick()
            idle(1)
            Thread.sleep(1100)
        }
        assertEquals(0, residue.autoNum)
        ShadowToast.reset()
        spin.performClick()
        idle(1)
        assertEquals(0, residue.autoNum)
        assertTrue(ShadowToast.shownToastCount() > 0)
    }
}
