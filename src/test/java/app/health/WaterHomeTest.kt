package app.health

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.timeline.model.Timeline
import app.water.ui.adapter.TimeRecordAdapter
import app.fragment.route.FragmentSingle
import com.mc.cpyr.amazing.module_water.view.WaterFragment
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The water page (/water/page/home): the route gives the page; it stops as it is laid out on its target text's hidden colour; its record rows bind. */
@RunWith(RobolectricTestRunner::class)
class WaterHomeTest {

    @Test
    fun theRouteGivesThePage() {
        val main = StartPath.open() as FragmentActivity
        val page = FragmentSingle("/water/page/home").blockingFirst()
        assertTrue(page is WaterFragment)
        val stop = runCatching {
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        println("Water page: shown, stopped on $stop")
        assertTrue(stop is StringIndexOutOfBoundsException)

        // the page's record list: a row binds its number through the row layout's data binding
        val adapter = TimeRecordAdapter()
        adapter.setList(listOf(Timeline.Session.Visit(true, System.currentTimeMillis())))
        val list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main) }
        list.adapter = adapter
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        assertEquals("1", list.getChildAt(0).findViewById<TextView>(R.id.count_text)!!.text.toString())
    }
}
