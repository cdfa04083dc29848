package app.chat

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.chat.home.observer.HomeConversationConsumer
import app.message.model.MessageInfo
import app.message.model.UserInfo
import app.rpg.cache.CacheStore
import app.ui.item.createMessageItem
import app.ui.pager.ItemPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.chat.ui.OpenRedPacketDialogFragment
import com.mc.cpyr.chat.work.IMWork
import com.mc.cpyr.rgp.model.data.MsgType
import com.vellafen.baselib.view.state.StateStatus
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/**
 * The Red packet tab loads the chats: the login (`RpgRepository.loadAll`) stops at the message database's hidden
 * name, so the page shows its error; from the loaded login on (the conversations, then the first session's
 * messages, which the message database would give, then a new message as the message service posts it) the test
 * hands each step what its source would.
 */
@RunWith(RobolectricTestRunner::class)
class RedPacketPageTest {

    private fun storeLogin(userid: String? = null) {
        val answer = JsonParser.parseString(URL(System.getProperty("app.server") + "redPackUser/v5/guest_login").readText())
        val user = answer.asJsonObject["data"].asJsonObject.apply { userid?.let { addProperty("userid", it) } }
        CacheStore.save(Gson().fromJson(user, UserInfo::class.java))
    }

    private fun selectRedPacketTab(main: FragmentActivity): HomeFragment {
        val pager = main.findViewById<ViewPager>(R.id.main_viewpager)!!
        val items = (pager.adapter as ItemPagerAdapter).items
        val index = items.indexOfFirst { it.type == 900 }
        main.findViewById<TabLayout>(R.id.main_bottom_layout)!!.getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val page = items[index].fragment as HomeFragment
        StartPath.waitFor { page.mBinding.stateLayout.status != StateStatus.LOADING }
        println("Red packet page: after the login, state ${page.mBinding.stateLayout.status}")
        assertEquals(StateStatus.ERROR, page.mBinding.stateLayout.status)
        return page
    }

    private fun loadConversations(page: HomeFragment, status: StateStatus) {
        page.mModel.loadConversations(consumer = HomeConversationConsumer(page))
        StartPath.waitFor { page.mBinding.stateLayout.status == status }
    }

    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2400)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_red_packet_msg)!!.text.toString() }
    }

    @Test
    fun theFirstSessionsMessagesAreTheRows() {
        val main = StartPath.open() as FragmentActivity
        storeLogin()
        val page = selectRedPacketTab(main)
        loadConversations(page, StateStatus.DEFAULT)
        val user = CacheStore.load()!!
        println("Red packet page: conversation ${page.conversationId}, state ${page.mBinding.stateLayout.status}")
        assertEquals("${user.userId}-1", page.conversationId)

        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val messages = (1..3).map { MessageInfo(mid = it, name = "Lucky", message = "packet $it", type = MsgType.RED_PACKET.type, sessionId = page.conversationId) }
        page.mModel.messages.value = messages.map { createMessageItem(it) }
        shadowOf(Looper.getMainLooper()).idle()
        println("Red packet page: #recycler_view rows ${rows(list)}")
        assertEquals(listOf("packet 1", "packet 2", "packet 3"), rows(list))
        assertEquals(true, page.adapter.upFetchModule.isUpFetchEnable)

        IMWork.holder.value = MessageInfo(mid = 4, name = "Lucky", message = "packet 4", type = MsgType.RED_PACKET.type, sessionId = page.conversationId)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("Red packet page: after a new message, rows ${rows(list)}")
        assertEquals("packet 4", rows(list).last())

        // an earlier page (the up-fetch's load, from the message database) goes on top
        page.mModel.updates.value = listOf(createMessageItem(MessageInfo(mid = 0, message = "packet 0", type = MsgType.RED_PACKET.type)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("packet 0", rows(list).first())

        // a new-user packet shows the guide over the first row; unanswered for 5 s, the first packet opens
        IMWork.holder.value = MessageInfo(mid = 5, name = "Lucky", message = "new packet", type = MsgType.NEW_PACKET.type, sessionId = page.conversationId)
        rows(list)
        // the open dialog's finger animation is named by a hidden string: Lottie throws (line kept)
        repeat(7) { runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) } }
        val open = page.childFragmentManager.fragments.filterIsInstance<OpenRedPacketDialogFragment>()
        println("Red packet page: new packet, after 5 s opened ${open.map { it.javaClass.simpleName }} for row 0 '${open.single().award.body}'")
        assertEquals(1, open.size)
    }

    @Test
    fun aLoginTheServerDoesNotKnowLoadsNoConversations() {
        val main = StartPath.open() as FragmentActivity
        storeLogin(userid = "1")
        val page = selectRedPacketTab(main)
        loadConversations(page, StateStatus.EMPTY)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.GONE, list.visibility)
        // a tap on the empty state loads the chats again: the login stops again at the hidden name
        (0 until page.mBinding.stateLayout.childCount).map { page.mBinding.stateLayout.getChildAt(it) }
            .single { it is TextView && it.visibility == View.VISIBLE }.performClick()
        StartPath.waitFor { page.mBinding.stateLayout.status == StateStatus.ERROR }
        assertEquals(StateStatus.ERROR, page.mBinding.stateLayout.status)
    }
}
