package app.health

import androidx.fragment.app.FragmentActivity
import app.fragment.route.FragmentSingle
import com.mc.cpyr.amazing.module_movement.view.MovementFragment
import host.StartPath
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The first movement page: its route gives the page. Showing it stops at its title's colour,
 * which is a hidden string (Color.parseColor of an empty name), so the cards are not reached.
 */
@RunWith(RobolectricTestRunner::class)
class MovementHomeTest {

    @Test
    fun theRouteGivesThePage() {
        val main = StartPath.open() as FragmentActivity
        val page = FragmentSingle("/movement/page/home").blockingFirst()
        assertTrue(page is MovementFragment)
        val stop = runCatching {
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        println("Movement home: shown, stopped on $stop")
        assertTrue(stop is StringIndexOutOfBoundsException)
    }
}
