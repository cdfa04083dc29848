package app.mine

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.pop.PopDialogFragment
import app.rpg.container.BannerContainerActivity
import app.withdraw.coin.observer.WithdrawViewCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.text.StringDecoder

/**
 * The coin withdrawal page (`/withdraw/coin/main`), opened by its route (nothing readable opens it) in the container
 * page with a banner (`/rpg/activity/container`), as the containers host fragments: the amounts
 * come from the server's coins config, the balance from the app's coin count; a withdrawal without an amount,
 * beyond the coins or with no coin amount known, or the option view's before its videos are watched, is refused with a toast. The option view's finger stops on its hidden animation name (line kept).
 * An option's watched video is ordered with the server (`WithdrawCoinAdLoader`) and its reward dialog opens
 * (`AdRewardRunnable`); the item is marked done only by the dialog's result.
 */
@RunWith(RobolectricTestRunner::class)
class CoinWithdrawPageTest {

    private fun openPage(main: FragmentActivity): WithDrawCoinFragment {
        // the container with a banner takes the page's route in the extra the containers read (a hidden name)
        ARouter.getInstance().build("/rpg/activity/container")
            .withString(StringDecoder.decode(byteArrayOf(), 246), "/withdraw/coin/main").navigation(main)
        val started = shadowOf(main.application).nextStartedActivity
        val controller = Robolectric.buildActivity(BannerContainerActivity::class.java, started)
        // the option view's finger animation is named by a hidden string: Lottie finds no such file and throws
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        println("Coin withdrawal option view: ${stop?.message}")
        assertEquals("Unable to parse composition", stop?.message)
        StartPath.settle()
        val container = controller.get()
        val page = container.supportFragmentManager.fragments.filterIsInstance<WithDrawCoinFragment>().single()
        assertEquals(container.binding.container, page.requireView().parent)
        println("Banner container: ${container.javaClass.simpleName} holds ${page.javaClass.simpleName}")
        return page
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
    }

    @Test
    fun amountsAndBalanceShowAndAWithdrawalBeyondTheCoinsIsRefused() {
        val main = StartPath.open() as FragmentActivity
        val page = openPage(main)
        val list = page.requireView().findViewById<RecyclerView>(R.id.coin_list)!!
        StartPath.waitFor { list.adapter!!.itemCount == 2 }
        println("Coin withdrawal amounts: ${page.items.map { it.detail!!.money + " for " + it.detail!!.coins }}")
        val award = AppConfig.updateBalance(main, GoldType.DAILY, "100")!!
        StartPath.waitFor { award.value != null }
        val balance = page.requireView().findViewById<TextView>(R.id.balance)!!.text.toString()
        println("Coin withdrawal: #balance $balance")
        assertEquals("${AppConfig.count}", balance)

        // no amount chosen
        val toasts = ShadowToast.shownToastCount()
        page.requireView().findViewById<View>(R.id.withdraw_button)!!.performClick()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())

        // the first amount (3000 coins) is more than the account holds
        layOut(list)
        list.getChildAt(0).performClick()
        assertEquals(listOf(true, false), page.items.map { it.checked })
        page.requireView().findViewById<View>(R.id.withdraw_button)!!.performClick()
        println("Withdrawing 3000 coins with ${AppConfig.config()?.amount}: toasts ${ShadowToast.shownToastCount() - toasts}")
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        assertFalse(page.pendingWithdraw)

        // an account config with no coin amount: refused in the same way
        // (the server's answer sets it, so here by its field)
        val amount = AppConfig.config()!!.javaClass.getDeclaredField("amount").apply { isAccessible = true }
        val coins = amount.get(AppConfig.config())
        amount.set(AppConfig.config(), null)
        page.requireView().findViewById<View>(R.id.withdraw_button)!!.performClick()
        amount.set(AppConfig.config(), coins)
        assertEquals(toasts + 3, ShadowToast.shownToastCount())

        // the option view's withdrawal before its videos are watched
        page.binding.content.optionView.binding.titleText.performClick()
        assertEquals(toasts + 4, ShadowToast.shownToastCount())
        assertFalse(page.pendingWithdraw)
    }

    @Test
    fun aVideoWatchedForAnOptionIsOrderedAndItsRewardDialogOpens() {
        val main = StartPath.open() as FragmentActivity
        val page = openPage(main)
        val options = page.binding.content.optionView
        layOut(options.binding.itemList)
        // the option's video: its ad position is a hidden string, so no ad loads and it ends with the error's toast
        val toasts = ShadowToast.shownToastCount()
        options.binding.itemList.getChildAt(0).performClick()
        StartPath.settle()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        // the video's close, as a played ad reports it: the watch is ordered with the server, then the reward dialog
        // opens and stops on its hidden colour (README)
        val before = AppConfig.count
        val stop = runCatching {
            WithdrawViewCallback.RewardAdCallback(WithdrawViewCallback(page), 0).invoke(AdStatus.CLOSE)
            StartPath.waitFor { page.childFragmentManager.fragments.any { it is PopDialogFragment } }
        }.exceptionOrNull()
        val dialogs = page.childFragmentManager.fragments.filterIsInstance<PopDialogFragment>()
        println("Coin withdrawal video: balance $before -> ${AppConfig.count}; reward dialog ${dialogs.size}, stopped on $stop")
        assertEquals(before + 30, AppConfig.count)
        assertEquals(1, dialogs.size)
        assertTrue(stop is StringIndexOutOfBoundsException)
        assertTrue(options.items[0].enabled)
    }
}
