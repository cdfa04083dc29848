/*
 * The sleep history route is opened into the main activity, and the test waits and idles the main
 * looper. It then checks that the adapter of the history's RecyclerView holds no rows.
 */
package app.health

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.fragment.route.FragmentSingle
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The sleep history (its route): its records' address is a hidden string, so the load fails and the list stays empty. */
@RunWith(RobolectricTestRunner::class)
class SleepHistoryTest {

    @Test
    fun failedLoadLeavesTheListEmpty() {
        val main = StartPath.open() as FragmentActivity
        val page = FragmentSingle("/sleep/history/home").blockingFirst()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The predicate never holds, so this waits out the whole limit of 3, giving the background
        // load time to end before the looper delivers its result.
        StartPath.waitFor(3) { false }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("Sleep history: rows ${page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount}")
        assertEquals(0, page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)
    }
}
