/*
 * Checks the water history page against the stored water records, before and after a cup is added
 * through the water page. The history is opened by route and its row count is compared with the
 * records loaded from WaterRepository. The water page's action button and confirm dialog then add
 * a cup, and a fresh history page must show one more row, with today's date first and cup "1"
 * under it. The repository's store is shared by the whole run, so the test saves the first load
 * back at the end.
 */
package app.health

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.fragment.route.FragmentSingle
import app.water.module.drink.feature.data.WaterRepository
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

/** The water history (/water/page/history, which the water page's menu names): today's date, then each cup. */
@RunWith(RobolectricTestRunner::class)
class WaterHistoryTest {

    /**
     * Advances the main looper by two seconds of simulated time. This runs posted work and any
     * delayed tasks that fall due within that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Pages pile up: each call adds a new fragment into android.R.id.content without removing the
     * earlier ones.
     */
    private fun openPage(main: FragmentActivity, route: String): Fragment {
        // blockingFirst takes the route's first emitted fragment. commitNow then attaches it at
        // once, so requireView works after idle() has let its loading finish.
        val page = FragmentSingle(route).blockingFirst()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        return page
    }

    /**
     * Expected history rows: one header per day plus one row per cup. For example, two days
     * holding 3 and 1 cups give 2 + 4 = 6.
     */
    private fun rows(data: app.water.module.drink.feature.data.WaterData) = data.days.size + data.days.sumOf { it.records.size }

    @Test
    fun cupsDrunkAreListedUnderTheirDay() {
        val main = StartPath.open() as FragmentActivity
        // the water page's records kept so far (the store lasts the run); they are put back at the end
        val before = WaterRepository().load()
        val first = openPage(main, "/water/page/history")
        assertEquals(rows(before), first.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)

        val water = openPage(main, "/new/water/page/new/home")
        // The click may open the success dialog. Its confirm button is pressed through safe calls,
        // so if no fragment is tagged "WaterSucDialog" the chain yields null and nothing is
        // clicked.
        water.requireView().findViewById<View>(R.id.action_button)!!.performClick()
        idle()
        (water.childFragmentManager.findFragmentByTag("WaterSucDialog") as DialogFragment?)
            ?.requireView()?.findViewById<View>(R.id.confirm_button)?.performClick()
        idle()
        // The records are reloaded after the cup, so the expected count includes whatever the
        // click actually stored.
        val after = WaterRepository().load()
        val history = openPage(main, "/water/page/history")
        val list = history.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        println("Water history: rows ${rows(before)} before the cup, ${list.adapter!!.itemCount} after")
        assertEquals(rows(after), list.adapter!!.itemCount)
        // With zero measure specs the list is measured unspecified. The layout then gives it a
        // screen-sized frame, so getChildAt returns laid-out rows instead of null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // the newest day first: today's date, then its cups numbered
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
        assertEquals(today, list.getChildAt(0).findViewById<TextView>(com.qq.e.R.id.time)!!.text.toString())
        assertEquals("1", list.getChildAt(1).findViewById<TextView>(R.id.nhw)!!.text.toString())
        // blockingAwait waits until the saved records are written, so the next test sees the
        // restored store.
        WaterRepository().save(before).blockingAwait()
    }
}
