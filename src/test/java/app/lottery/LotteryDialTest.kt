package app.lottery

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.running.common.bank.AppConfig
import androidx.viewpager.widget.ViewPager
import app.ui.pager.ItemPagerAdapter
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView
import com.tencent.mmkv.MMKV
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The lottery dial, opened from its tab: a spin uses a chance, the dial's stop asks for the prize; no chances, no spin. */
@RunWith(RobolectricTestRunner::class)
class LotteryDialTest {

    /** The refusal stores the chances under a hidden (empty) key that other pages read as text: leave no trace for them. */
    @After
    fun forgetTheStore() {
        val prefs = MMKV::class.java.getDeclaredField("prefs").apply { isAccessible = true }
        (prefs.get(MMKV.defaultMMKV()) as SharedPreferences).edit().clear().commit()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The Lottery tab, which the online config turns on, selected as a person would. */
    private fun openDial(): Pair<FragmentActivity, Fragment> {
        val main = StartPath.open() as FragmentActivity
        val items = (main.findViewById<ViewPager>(R.id.main_viewpager)!!.adapter as ItemPagerAdapter).items
        StartPath.selectTab(main, items.indexOfFirst { it.type == 1307 }.toString())
        return main to items.first { it.type == 1307 }.fragment!!
    }

    @Test
    fun aSpinUsesAChanceAndItsPrizeReachesTheBalance() {
        val (_, page) = openDial()
        val before = AppConfig.count
        val residue = page.requireView().findViewById<ResidueDegreeView>(R.id.residue)!!
        page.requireView().findViewById<View>(R.id.back_button)!!.performClick()
        idle(1)
        assertEquals(29, residue.autoNum)
        idle(3)
        // the dial has stopped: the prize goes to the server and reaches the balance
        StartPath.waitFor { AppConfig.count > before }
        assertTrue(AppConfig.count > before)
    }

    @Test
    fun withNoChancesLeftTheSpinIsRefused() {
        val (_, page) = openDial()
        val residue = page.requireView().findViewById<ResidueDegreeView>(R.id.residue)!!
        val spin = page.requireView().findViewById<View>(R.id.back_button)!!
        // the spin button takes one tap a second
        repeat(30) {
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
