package app.mine

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.crashreport.FragmentNavigator
import app.message.model.UserInfo
import app.oauth.model.OAuthToken
import app.prefs.PrefsHelper
import app.rpg.cache.CacheStore
import app.wallet.pay.model.WalletLoginCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonParser
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.net.URLEncoder

/**
 * The wallet (`/rpg/fragment/wallet`): the Mine page's link to it builds its route from hidden strings, so the page
 * is opened by its route and shown as the container does. The user's login from an earlier start is stored as the
 * app keeps it (the app's own login stops at hidden names, see LoginPageTest). WeChat's answer reaches the page's
 * `WalletLoginCallback`, which binds the withdraw account.
 */
@RunWith(RobolectricTestRunner::class)
class WalletPageTest {

    @After
    fun clearStore() {
        PrefsHelper.prefs.edit().clear().commit()
    }

    private fun call(path: String, fields: Map<String, String>) = JsonParser.parseString(URL(System.getProperty("app.server") +
        path + "?value=" + URLEncoder.encode(Gson().toJson(fields), "UTF-8")).readText()).asJsonObject["data"].asJsonObject

    /** A stored login whose WeChat account is [openid], with two red packets' awards (2 x 2500 red tickets) from the server. */
    private fun storeLogin(openid: String): Map<String, String> {
        val answer = JsonParser.parseString(URL(System.getProperty("app.server") + "redPackUser/v5/guest_login").readText())
        val user = answer.asJsonObject["data"].asJsonObject.apply { addProperty("openid", openid) }
        val login = mapOf("userid" to user["userid"].asString, "apiToken" to user["apiToken"].asString)
        repeat(2) { call("redPackUser/v5/quick_award_common", login) }
        CacheStore.save(Gson().fromJson(user, UserInfo::class.java))
        return login
    }

    private fun openWallet(main: FragmentActivity, path: String = "/rpg/fragment/wallet"): View {
        val page = ARouter.getInstance().build(path).navigation() as Fragment
        FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
        StartPath.settle()
        return page.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun withdrawingAnAmountTheTicketsCoverIsRecordedAndTheBalanceFalls() {
        val main = StartPath.open() as FragmentActivity
        val login = storeLogin("wx-account")
        val wallet = openWallet(main)
        StartPath.waitFor { wallet.text(R.id.coin_text) == "5000" }
        println("Wallet: #coin_text ${wallet.text(R.id.coin_text)} #balance_text ${wallet.text(R.id.balance_text)}")
        assertEquals("0.5", wallet.text(R.id.balance_text))
        // the first amount (0.3) is selected
        wallet.findViewById<View>(R.id.withdraw_button)!!.performClick()
        StartPath.waitFor { wallet.text(R.id.coin_text) == "2000" }
        println("Wallet after withdrawing: #coin_text ${wallet.text(R.id.coin_text)} #balance_text ${wallet.text(R.id.balance_text)}")
        assertEquals("0.2", wallet.text(R.id.balance_text))
        val history = call("redPackUser/v5/wallet", login)["withdrawHistory"].asJsonArray
        assertEquals("0.3", history.single().asJsonObject["amount"].asString)
        // the withdraw history (/rpg/fragment/withdraw) lists it
        val page = openWallet(main, "/rpg/fragment/withdraw")
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        StartPath.waitFor { list.adapter!!.itemCount == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        println("Withdraw history: #amount_view ${list.getChildAt(0).text(R.id.amount_view)}")
        assertEquals("0.3", list.getChildAt(0).text(R.id.amount_view))
        assertEquals(View.GONE, page.findViewById<View>(R.id.empty_view)!!.visibility)
    }

    @Test
    fun anAmountBeyondTheBalanceIsRefusedAndAnUnboundAccountAsksWeChat() {
        val main = StartPath.open() as FragmentActivity
        storeLogin("")
        val wallet = openWallet(main)
        StartPath.waitFor { wallet.text(R.id.coin_text) == "5000" }
        // the second amount (1) is more than the balance (0.5)
        val list = wallet.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        list.getChildAt(1).performClick()
        val toasts = ShadowToast.shownToastCount()
        wallet.findViewById<View>(R.id.withdraw_button)!!.performClick()
        StartPath.settle()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("5000", wallet.text(R.id.coin_text))
        // the first amount is covered, but no withdraw account is bound: the WeChat authorization is asked
        list.getChildAt(0).performClick()
        wallet.findViewById<View>(R.id.withdraw_button)!!.performClick()
        StartPath.waitFor { ShadowToast.showedToast("No sign-in service") }
        assertTrue(ShadowToast.showedToast("No sign-in service"))
        assertEquals("5000", wallet.text(R.id.coin_text))
        // WeChat's answer, as the sign-in SDK hands it to the page's callback, binds the account to the login
        WalletLoginCallback(FragmentManager.findFragment(wallet)).onResult(200, OAuthToken(openId = "wx-bound", nickname = "n", headImgUrl = "h"))
        StartPath.waitFor { CacheStore.load()?.openId == "wx-bound" }
        println("Wallet after WeChat's answer: withdraw account ${CacheStore.load()?.openId}")
        assertEquals("wx-bound", CacheStore.load()?.openId)
        // no withdrawal: the history shows its empty view
        val page = openWallet(main, "/rpg/fragment/withdraw")
        StartPath.waitFor { page.findViewById<View>(R.id.empty_view)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.empty_view)!!.visibility)
    }
}
