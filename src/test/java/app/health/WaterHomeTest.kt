package app.health

import androidx.fragment.app.FragmentActivity
import app.fragment.route.FragmentSingle
import com.mc.cpyr.amazing.module_water.view.WaterFragment
import host.StartPath
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The water page (/water/page/home): the route gives the page; it stops as it is laid out on its target text's hidden colour. */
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
    }
}
