package com.mc.cpyr.running.common.bank

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ui.pager.ItemPagerAdapter
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coins server's state as the app changes it: awards and withdrawals. */
@RunWith(RobolectricTestRunner::class)
class CoinsServerTest {

    @Test
    fun anAwardRaisesTheBalanceThatTheMinePageShows() {
        val main = StartPath.open()
        val before = AppConfig.count
        val result = AppConfig.updateBalance(main, GoldType.BUBBLE, "20")!!
        StartPath.waitFor { result.value != null }
        assertEquals(200, result.value!!.code)
        assertEquals(before + 20, AppConfig.count)
        val items = (main.findViewById<ViewPager>(R.id.main_viewpager)!!.adapter as ItemPagerAdapter).items
        StartPath.selectTab(main, items.indexOfFirst { it.type == 1306 }.toString())
        val balance = items.first { it.type == 1306 }.fragment!!.requireView().findViewById<TextView>(R.id.tv_balance)!!
        assertTrue(balance.text.toString(), balance.text.toString().contains("${before + 20}"))
    }

    @Test
    fun aWithdrawalBeyondTheBalanceIsRefusedAndTheBalanceStays() {
        val main = StartPath.open()
        val before = AppConfig.count
        val result = AppConfig.submitAccount(main, "${before + 1000}", "openid")!!
        StartPath.waitFor { result.value != null }
        assertEquals(402, result.value!!.code)
        assertFalse(AppConfig.loadingFlag.get())
        assertEquals(before, AppConfig.count)
    }
}
