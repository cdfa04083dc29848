package com.mc.cpyr.running.common.bank

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.dialog.pop.SpinnerDialogFragment
import app.message.model.UserInfo
import app.rpg.cache.CacheStore
import app.ui.pager.ItemPagerAdapter
import com.google.gson.Gson
import com.google.gson.JsonParser
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The coins server's state as the app changes it: awards and withdrawals. */
@RunWith(RobolectricTestRunner::class)
class CoinsServerTest {

    @Test
    fun anAwardRaisesTheBalanceThatTheMinePageShows() {
        val main = StartPath.open()
        // The `?: 0` defaults cover a balance type that has no value yet.
        val before = AppConfig.count
        val timesBefore = AppConfig.getBalance(GoldType.BUBBLE) ?: 0
        val dayBefore = AppConfig.getBalance(GoldType.AMOUNT_DAY) ?: 0
        val result = AppConfig.updateBalance(main, GoldType.BUBBLE, "20")!!
        // Polls for up to ten seconds until the server's answer sets the value.
        StartPath.waitFor { result.value != null }
        println("Award: balance $before -> ${AppConfig.count}, bubble awards $timesBefore -> ${AppConfig.getBalance(GoldType.BUBBLE)}, " +
            "today $dayBefore -> ${AppConfig.getBalance(GoldType.AMOUNT_DAY)}, shown ${result.value!!.extraText}")
        assertEquals(200, result.value!!.code)
        assertEquals("20", result.value!!.extraText)
        // A 20-coin award raises the total by exactly 20.
        assertEquals(before + 20, AppConfig.count)
        // the award's per-type counter and the day's amount, as the server counts them
        assertEquals(timesBefore + 1, AppConfig.getBalance(GoldType.BUBBLE))
        assertEquals(dayBefore + 20, AppConfig.getBalance(GoldType.AMOUNT_DAY))
        // The in-flight flag is back to false once the answer is handled.
        assertFalse(AppConfig.loadingFlag.get())
        // the Mine page sets the stored user as it resumes: the stand-in's guest
        val guest = JsonParser.parseString(URL(System.getProperty("app.server") + "redPackUser/v5/guest_login").readText())
        CacheStore.save(Gson().fromJson(guest.asJsonObject["data"], UserInfo::class.java))
        val items = (main.findViewById<ViewPager>(R.id.main_viewpager)!!.adapter as ItemPagerAdapter).items
        // The tab is chosen by the position of the pager item of type 1306. If no item has that
        // type, the `first` call on the next line throws.
        StartPath.selectTab(main, items.indexOfFirst { it.type == 1306 }.toString())
        val balance = items.first { it.type == 1306 }.fragment!!.requireView().findViewById<TextView>(R.id.tv_balance)!!
        // The shown text is passed as the failure message, so a mismatch prints what the page
        // displayed.
        assertTrue(balance.text.toString(), balance.text.toString().contains("${before + 20}"))
    }

    @Test
    fun anAwardThatTheServerRefusesShowsTheFailureToastAndHandsOnNoResult() {
        val main = StartPath.open()
        val before = AppConfig.count
        val toasts = ShadowToast.shownToastCount()
        // the day's amount is no award type, and no amount is asked: the server refuses it
        val result = AppConfig.updateBalance(main, GoldType.AMOUNT_DAY, "")!!
        // Waits on the flag rather than the value, because a refusal leaves the value null.
        // `settle` then lets the toast be posted.
        StartPath.waitFor { !AppConfig.loadingFlag.get() }
        StartPath.settle()
        println("Refused award: toasts ${ShadowToast.shownToastCount() - toasts}, result ${result.value}, balance $before -> ${AppConfig.count}")
        // Exactly one new toast: the failure message.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertNull(result.value)
        assertEquals(before, AppConfig.count)
        assertTrue((main as FragmentActivity).supportFragmentManager.fragments.none { it is SpinnerDialogFragment })
    }

    @Test
    fun aWithdrawalBeyondTheBalanceIsRefusedAndTheBalanceStays() {
        val main = StartPath.open()
        val before = AppConfig.count
        // Asks for 1000 more than the current balance.
        val result = AppConfig.submitAccount(main, "${before + 1000}", "openid")!!
        StartPath.waitFor { result.value != null }
        assertEquals(402, result.value!!.code)
        assertFalse(AppConfig.loadingFlag.get())
        assertEquals(before, AppConfig.count)
    }
}
