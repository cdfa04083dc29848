package app.chat

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.message.model.UserInfo
import app.rpg.cache.CacheStore
import app.ui.pager.ItemPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mc.cpyr.chat.ui.HomeFragment
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** The Red packet tab lists the logged-in user's conversations from the server. */
@RunWith(RobolectricTestRunner::class)
class RedPacketPageTest {

    /**
     * The user's login from an earlier start, as the app keeps it (the app's own login stops in this build at names
     * that are hidden strings: the device id's settings key and the message database).
     */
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
        StartPath.waitFor { !page.mModel.loading.get() }
        return page
    }

    @Test
    fun redPacketTabListsTheUsersConversations() {
        val main = StartPath.open() as FragmentActivity
        storeLogin()
        val list = selectRedPacketTab(main).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(View.VISIBLE, list.visibility)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.pbk)!!.text.toString() }
        println("Red packet page: #recycler_view rows $names")
        assertEquals(listOf("Red packet group", "Lucky packet group"), names)
    }

    @Test
    fun aLoginTheServerDoesNotKnowLoadsNoConversations() {
        val main = StartPath.open() as FragmentActivity
        storeLogin(userid = "1")
        val list = selectRedPacketTab(main).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.GONE, list.visibility)
    }
}
