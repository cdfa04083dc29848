/*
 * Drives the water page through its route, as a person would, and checks what it shows. `openPage`
 * resolves a route to a fragment and attaches it to the activity. `drinkACup` taps the action
 * button and then confirms the dialog that appears. After each UI action, `idle` runs the main
 * looper so that posted work completes before anything is read back. The test drinks three cups,
 * then five more, then tries a ninth. It then reopens the page and the history to check that the
 * records persist.
 */
package app.water

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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

/** The water page (its route): each confirmed cup is recorded and counted, eight a day; the history lists the days. */
@RunWith(RobolectricTestRunner::class)
class WaterPageTest {

    /**
     * Runs every main-looper task due within two seconds of virtual time. This lets clicks, dialog
     * shows and fragment transactions finish before the next lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * `blockingFirst` waits for the route's first fragment. `commitNow` attaches it synchronously,
     * so `requireView` works as soon as this returns.
     */
    private fun openPage(main: FragmentActivity, route: String): Fragment {
        val page = FragmentSingle(route).blockingFirst()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        return page
    }

    /**
     * Needs the confirm dialog to be showing under the tag `WaterSucDialog`. If it is absent, the
     * cast of null fails, so the refused ninth cup is clicked by hand instead.
     */
    private fun drinkACup(page: Fragment) {
        page.requireView().findViewById<View>(R.id.action_button)!!.performClick()
        idle()
        val dialog = page.childFragmentManager.findFragmentByTag("WaterSucDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        idle()
    }

    /**
     * Depth-first walk that gathers the text of every `TextView`. Any other leaf view adds
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun text(page: Fragment, id: Int) = page.requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun cupsAreRecordedUpToEightADayAndListedInTheHistory() {
        val main = StartPath.open() as FragmentActivity
        val page = openPage(main, "/new/water/page/new/home")
        drinkACup(page)
        drinkACup(page)
        drinkACup(page)
        println("Water page: ${text(page, R.id.water_progress_tips)} ${text(page, R.id.water_progress_percentage_tv)}")
        assertEquals("今天已喝3杯", text(page, R.id.water_progress_tips))
        // Three of eight cups is 3 / 8 = 37.5%.
        assertEquals("37.5%", text(page, R.id.water_progress_percentage_tv))
        // The page's list holds one row per cup recorded today.
        assertEquals(3, page.requireView().findViewById<RecyclerView>(R.id.water_list)!!.adapter!!.itemCount)

        // Five more cups make eight, and 8 / 8 shows as 100.0%.
        repeat(5) { drinkACup(page) }
        assertEquals("100.0%", text(page, R.id.water_progress_percentage_tv))
        // a ninth cup is refused with a toast and no dialog
        page.requireView().findViewById<View>(R.id.action_button)!!.performClick()
        idle()
        println("Water page: ninth cup refused, toast ${texts(ShadowToast.getLatestToast()!!.view!!)}")
        assertTrue(texts(ShadowToast.getLatestToast()!!.view!!).contains("已完成签到"))
        // The list still has eight rows, so the refused cup was not recorded.
        assertEquals(8, page.requireView().findViewById<RecyclerView>(R.id.water_list)!!.adapter!!.itemCount)

        // the records are kept: the page opened again shows them, and the history lists today with its eight cups
        val again = openPage(main, "/new/water/page/new/home")
        // A fresh fragment from the same route still shows eight cups, so the count is stored
        // outside the page instance.
        assertEquals("今天已喝8杯", text(again, R.id.water_progress_tips))
        val history = openPage(main, "/new/water/page/new/history")
        val list = history.requireView().findViewById<RecyclerView>(R.id.history_list)!!
        // All cups fall on today, so the history has a single day row.
        assertEquals(1, list.adapter!!.itemCount)
        // The `RecyclerView` only creates its rows during layout. Without `measure` and `layout`,
        // `getChildAt(0)` would be null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("8", list.getChildAt(0).findViewById<TextView>(R.id.water_item_index)!!.text.toString())
    }
}
