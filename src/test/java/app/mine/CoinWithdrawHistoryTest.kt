package app.mine

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.crashreport.FragmentNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The coin withdraw history (`/withdraw/history/main`), opened by its route: the coin withdrawal page that links
 * to it waits (README). The withdrawal is made through the app's own AppConfig.submitAccount.
 */
@RunWith(RobolectricTestRunner::class)
class CoinWithdrawHistoryTest {

    @Test
    fun aCoinWithdrawalIsListedOneUnderTheMinimumIsNotAndCloseLeavesThePage() {
        val main = StartPath.open() as FragmentActivity
        // the daily award (100) reaches the withdrawal minimum (100)
        val award = AppConfig.updateBalance(main, GoldType.DAILY, "100")!!
        StartPath.waitFor { award.value != null }
        val coins = AppConfig.count
        // under the minimum: refused with the server's message, nothing recorded
        val small = AppConfig.submitAccount(main, "50", "openid")!!
        StartPath.waitFor { small.value != null }
        assertEquals(401, small.value!!.code)
        println("Withdrawing 50 coins: ${small.value!!.code} ${small.value!!.message}")
        assertEquals(coins, AppConfig.count)
        val withdrawal = AppConfig.submitAccount(main, "$coins", "openid")!!
        StartPath.waitFor { withdrawal.value != null }
        assertEquals(200, withdrawal.value!!.code)
        val page = ARouter.getInstance().build("/withdraw/history/main").navigation() as Fragment
        FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
        StartPath.settle()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // the withdrawal and the footer
        StartPath.waitFor { list.adapter!!.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = list.getChildAt(0)
        fun text(id: Int) = row.findViewById<TextView>(id)!!.text.toString()
        println("Coin withdraw history: #tv_item_withdraw_history_time ${text(R.id.tv_item_withdraw_history_time)}" +
            " #tv_item_withdraw_history_cash ${text(R.id.tv_item_withdraw_history_cash)}" +
            " #tv_item_withdraw_history_status ${text(R.id.tv_item_withdraw_history_status)}")
        assertEquals("$coins", text(R.id.tv_item_withdraw_history_cash))
        // the status is the record's description, here the account it went to
        assertEquals("openid", text(R.id.tv_item_withdraw_history_status))
        page.requireView().findViewById<View>(R.id.close_button)!!.performClick()
        assertTrue(main.isFinishing)
    }
}
