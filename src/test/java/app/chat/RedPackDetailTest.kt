package app.chat

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.chat.home.observer.MessageEventConsumer
import app.chat.home.observer.ResultDialog
import app.message.model.UserInfo
import app.rpg.cache.CacheStore
import app.ui.item.MessageItem
import app.ui.pager.ItemPagerAdapter
import com.airbnb.lottie.LottieCompositionFactory
import com.chatapp.feature.data.repo.coin.CoinManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.chat.ui.OpenRedPacketDialogFragment
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.baselib.view.state.StateStatus
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/**
 * A red packet in the Red packet tab: its row opens the open-packet dialog, opening it asks for the reward ad, and
 * the ad's close opens the red-packet detail page, which gets the award from the server and shows the result dialog.
 * The message rows come from the message stream, which stops at the message database's hidden name, so the test puts
 * the row in the list as the stream does; the reward ad's position is a hidden string, so the ad reports an error
 * and the ad's close is handed to the page's ad consumer as the ad SDK would hand it.
 */
@RunWith(RobolectricTestRunner::class)
class RedPackDetailTest {

    private fun storeLogin(userid: String? = null) {
        val answer = JsonParser.parseString(URL(System.getProperty("app.server") + "redPackUser/v5/guest_login").readText())
        val user = answer.asJsonObject["data"].asJsonObject.apply { userid?.let { addProperty("userid", it) } }
        CacheStore.save(Gson().fromJson(user, UserInfo::class.java))
    }

    /** The finger animations of the open dialog, the detail page and the result dialog are named by hidden strings: Lottie throws (lines kept). */
    private fun idle(seconds: Long = 1) {
        repeat(10) {
            val stop = runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)) }.exceptionOrNull() ?: return
            println("Red packet: animation stop '${stop.message}'")
            assertEquals("Unable to parse composition", stop.message)
        }
    }

    private fun redPacketPage(userid: String? = null): HomeFragment {
        val main = StartPath.open() as FragmentActivity
        storeLogin(userid)
        val pager = main.findViewById<ViewPager>(R.id.main_viewpager)!!
        val items = (pager.adapter as ItemPagerAdapter).items
        val index = items.indexOfFirst { it.type == 900 }
        main.findViewById<TabLayout>(R.id.main_bottom_layout)!!.getTabAt(index)!!.select()
        idle(2)
        val page = items[index].fragment as HomeFragment
        StartPath.waitFor { page.mBinding.stateLayout.status != StateStatus.LOADING }
        return page
    }

    private fun redPacketRow(page: HomeFragment): Pair<MessageItem, Int> {
        val item = MessageItem(sender = "Lucky", body = "red packet", type = MsgType.RED_PACKET.type)
        page.adapter.addData(item)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return item to page.adapter.data.indexOf(item)
    }

    private fun openPacket(page: HomeFragment, position: Int) {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.jgx)!!.performClick()
        idle()
        val open = page.childFragmentManager.fragments.filterIsInstance<OpenRedPacketDialogFragment>().single()
        println("Red packet page: row $position opens ${open.javaClass.simpleName}")
        open.packetBinding.closeImage.performClick()
        idle()
    }

    private fun detailOf(page: HomeFragment) =
        page.childFragmentManager.fragments.filterIsInstance<RedPackDetailFragment>().singleOrNull()

    @Test
    fun aRedPacketRowOpensThePacketAndItsDetailShowsTheAward() {
        val page = redPacketPage()
        val (item, position) = redPacketRow(page)
        openPacket(page, position)
        val coins = CoinManager.coinCount.value ?: 0

        MessageEventConsumer<Any>(page, item, position, false).accept(AdSlot(AdLoadConfig(""), AdStatus.CLOSE, ""))
        idle()
        val detail = detailOf(page)!!
        repeat(50) { if (detail.childFragmentManager.fragments.none { it is ResultDialog }) { Thread.sleep(100); idle() } }
        val result = detail.childFragmentManager.fragments.filterIsInstance<ResultDialog>().single()
        // the packet's record rows bind by their layout's tag
        detail.adapter.items = listOf(item)
        detail.adapter.notifyDataSetChanged()
        val records = detail.binding.recyclerView
        records.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        records.layout(0, 0, 480, 1600)
        println("Red packet detail: record rows ${records.childCount}")
        assertEquals(1, records.childCount)
        println("Red packet detail: #awardText '${detail.binding.awardText.text}' #countText '${detail.binding.countText.text}' #amountText '${detail.binding.amountText.text}'")
        println("Red packet result: score ${result.score!!.award}, tickets ${result.score!!.redTicket}")
        assertEquals("2500", result.score!!.award)
        assertEquals("2500", detail.binding.amountText.text.toString())
        assertEquals(coins + 2500, CoinManager.coinCount.value)
        assertEquals(MsgReadState.CLICK.state, item.readState.get())

        // the result's video button asks for the reward ad, whose position is hidden: the ad fails with a toast
        val toasts = ShadowToast.shownToastCount()
        result.requireView().findViewById<View>(R.id.home_result_primary)!!.performClick()
        idle()
        println("Red packet result: video button, toasts ${ShadowToast.shownToastCount() - toasts}")
        assertEquals(toasts + 1, ShadowToast.shownToastCount())

        detail.binding.closeButton.performClick()
        idle()
        assertEquals(2500 to result.score!!.redTicket, detail.result)
        assertNull(detailOf(page))
    }

    @Test
    fun anAwardTheServerRefusesShowsNoResult() {
        val page = redPacketPage(userid = "1")
        val (item, position) = redPacketRow(page)
        MessageEventConsumer<Any>(page, item, position, false).accept(AdSlot(AdLoadConfig(""), AdStatus.CLOSE, ""))
        idle(2)
        val detail = detailOf(page)!!
        repeat(50) { if (detail.viewModel.stateEvent.value?.enabled != false) { Thread.sleep(100); idle() } }
        idle()
        assertTrue(detail.childFragmentManager.fragments.none { it is ResultDialog })
        assertEquals("", detail.binding.awardText.text.toString())
    }
}
