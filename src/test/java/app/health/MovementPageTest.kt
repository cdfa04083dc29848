/*
 * Each routed page is opened into the main activity and the looper is idled. Each RecyclerView is
 * then forced through measure and layout, so its rows exist to be found and clicked. The test taps
 * the tai chi icon, then taps the first card's button twice, and reads the refusal from the text
 * views of the latest toast. Finally it checks that the new history has three rows, and that the
 * first movement history route opens with an empty list.
 */
package app.health

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.fragment.route.FragmentSingle
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The second movement page (its route): a card's button clocks in today's exercise once; the history lists it. */
@RunWith(RobolectricTestRunner::class)
class MovementPageTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun openPage(main: FragmentActivity, route: String): Fragment {
        val page = FragmentSingle(route).blockingFirst()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        return page
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs and layout gives a 1080 by 1920 frame; without a
     * layout pass the RecyclerView attaches no rows and getChildAt returns null.
     */
    private fun list(page: Fragment, id: Int) = page.requireView().findViewById<RecyclerView>(id)!!.apply {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
    }

    /**
     * Collects the text of every TextView under a view, depth first, so a toast's layout can be
     * searched without knowing its ids.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aCardClocksInOnceAndTheHistoryListsIt() {
        val main = StartPath.open() as FragmentActivity
        val page = openPage(main, "/new/movement/page/new/home")
        val cards = list(page, R.id.movement_list)
        // A fresh page must show six cards.
        assertEquals(6, cards.adapter!!.itemCount)

        page.requireView().findViewById<View>(R.id.icon_view)!!.performClick()
        // The icon tap must change the tai chi title to the clocked-in text at once, without
        // idling the looper.
        assertEquals("已打卡", page.requireView().findViewById<TextView>(R.id.tv_run_taiji_title)!!.text.toString())

        cards.getChildAt(0).findViewById<View>(R.id.zdv)!!.performClick()
        idle()
        // a second tap on the same card is refused with a toast
        list(page, R.id.movement_list).getChildAt(0).findViewById<View>(R.id.zdv)!!.performClick()
        idle()
        assertTrue(texts(ShadowToast.getLatestToast()!!.view!!).contains("已打卡"))
        println("Movement page: second tap refused, toast ${texts(ShadowToast.getLatestToast()!!.view!!)}")

        // the history: today's header, the exercise clocked in, the day's end
        val history = openPage(main, "/new/movement/page/new/history")
        val rows = list(history, R.id.history_list)
        assertEquals(3, rows.adapter!!.itemCount)
        // Position 1 must use view type 1, which sets the exercise row apart from the header and
        // end rows.
        assertEquals(1, rows.adapter!!.getItemViewType(1))
        assertEquals("练太极20分钟以上", rows.getChildAt(1).findViewById<TextView>(R.id.nhw)!!.text.toString())
        println("Movement history: ${rows.adapter!!.itemCount} rows, exercise ${rows.getChildAt(1).findViewById<TextView>(R.id.nhw)!!.text}")

        // the first movement history (the route the page's menu names) opens; its records' address is hidden, no rows
        val first = openPage(main, "/movement/page/history")
        // The adapter must report no rows for this history.
        assertEquals(0, list(first, R.id.recycler_view).adapter!!.itemCount)
    }
}
