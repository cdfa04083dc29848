/*
 * Taps the Mine and Step tabs' own controls on the main page and checks what they show. selectTab
 * works on an already opened main activity, selects the bottom tab whose pager item has the given
 * type, idles two seconds, and returns that item's fragment. storeUser fetches the guest from
 * "redPackUser/v5/guest_login" on the "app.server" host and saves it in CacheStore before the Mine
 * tab is shown. After each test PrefsHelper's preferences are cleared, so the red-pack count
 * starts fresh.
 */
package app.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dialog.pop.SpinnerDialogFragment
import app.base.storage.kv.MessageFormatter
import app.message.model.UserInfo
import app.prefs.PrefsHelper
import app.rpg.cache.CacheStore
import app.ui.pager.ItemPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.text.StringDecoder
import java.net.URL
import java.time.Duration

/** The Mine and Step tabs' own buttons and rows, tapped as a person would. */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {

    /** The page keeps its red-pack count in a store that outlives one test's application: start the next test afresh. */
    @After
    fun clearStore() {
        // commit writes synchronously, so the store is empty before the next test starts.
        PrefsHelper.prefs.edit().clear().commit()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Unlike the main tabs test, an unknown type is not asserted. indexOfFirst gives -1, getTabAt
     * returns null and the !! throws.
     */
    private fun selectTab(main: FragmentActivity, type: Int): Fragment {
        val pager = main.findViewById<ViewPager>(R.id.main_viewpager)!!
        val items = (pager.adapter as ItemPagerAdapter).items
        val index = items.indexOfFirst { it.type == type }
        main.findViewById<TabLayout>(R.id.main_bottom_layout)!!.getTabAt(index)!!.select()
        idle(2)
        return items[index].fragment!!
    }

    /** The page sets the stored user on each resume, a missing one too (its header then stops): store the stand-in's guest. */
    private fun storeUser(): UserInfo {
        val answer = JsonParser.parseString(URL(System.getProperty("app.server") + "redPackUser/v5/guest_login").readText())
        // Only the response's "data" object is mapped. The user is saved as a side effect and also
        // returned, so tests can compare fields.
        return Gson().fromJson(answer.asJsonObject["data"], UserInfo::class.java).also { CacheStore.save(it) }
    }

    @Test
    fun mineMenuRowsAnswerATapAndTheRedPackButtonCountsAVideo() {
        val main = StartPath.open() as FragmentActivity
        storeUser()
        val view = selectTab(main, 1306).requireView()
        val menu = view.findViewById<RecyclerView>(R.id.rv_menu)!!
        // childCount covers only the rows currently laid out. Each tap gets one simulated second
        // for what it opens or posts.
        for (i in 0 until menu.childCount) {
            menu.getChildAt(i).performClick()
            idle(1)
        }
        view.findViewById<View>(R.id.btn_red_pack)!!.performClick()
        idle(3)
        // One press of the red-pack button is expected to raise the shown count from the cleared
        // store to "1".
        assertEquals("1", view.findViewById<TextView>(R.id.tv_red_pack_count)!!.text.toString())
    }

    @Test
    fun stepOpenDialogButtonOpensTheRewardDialog() {
        val main = StartPath.open() as FragmentActivity
        selectTab(main, 1301).requireView().findViewById<View>(R.id.open_dialog_button)!!.performClick()
        idle(2)
        // The reward dialog is looked for among the activity's fragments, not the tab fragment's
        // child fragments.
        assertTrue(main.supportFragmentManager.fragments.any { it is SpinnerDialogFragment })
    }

    @Test
    fun minePageShowsTheStoredUsersNicknameAndId() {
        val main = StartPath.open() as FragmentActivity
        val user = storeUser()
        val view = selectTab(main, 1306).requireView()
        val nickname = view.findViewById<TextView>(R.id.tv_nickname)!!.text.toString()
        val id = view.findViewById<TextView>(R.id.tv_user_id)!!.text.toString()
        println("Mine page: #tv_nickname $nickname #tv_user_id $id")
        // Nickname and id must match the saved guest's nickName and userId fields exactly.
        assertEquals(user.nickName, nickname)
        assertEquals(user.userId, id)
    }

    @Test
    fun minePageWithNoStoredUserStopsAsItResumes() {
        val main = StartPath.open() as FragmentActivity
        // Puts an empty value through MessageFormatter under the key that StringDecoder.decode
        // returns.
        MessageFormatter.put(StringDecoder.decode(byteArrayOf(), 224), "")
        // runCatching keeps the exception, so the test can assert its type instead of failing on
        // it.
        val stop = runCatching { selectTab(main, 1306) }.exceptionOrNull()
        println("Mine page with no stored user: $stop")
        assertTrue(stop is NullPointerException)
    }
}
