/*
 * The body page is resolved by route through FragmentSingle, blocking on the first item. It is
 * then added to the main activity with commitNow, and whatever the transaction throws is captured.
 * The test expects a StringIndexOutOfBoundsException and prints the first BodyFragment frame of
 * its trace.
 */
package app.health

import androidx.fragment.app.FragmentActivity
import app.fragment.route.FragmentSingle
import com.mc.cpyr.amazing.module_body.view.BodyFragment
import host.StartPath
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The body page (/body/page/home): the route gives the page; it stops as it is shown on its title's hidden colour. */
@RunWith(RobolectricTestRunner::class)
class BodyPageTest {

    @Test
    fun theRouteGivesThePage() {
        val main = StartPath.open() as FragmentActivity
        val page = FragmentSingle("/body/page/home").blockingFirst()
        assertTrue(page is BodyFragment)
        val stop = runCatching {
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        // The prefix match also accepts BodyFragment's nested and lambda classes.
        val at = stop!!.stackTrace.first { it.className.startsWith(BodyFragment::class.java.name) }
        println("Body page: shown, stopped on $stop at ${at.methodName}:${at.lineNumber}")
        assertTrue(stop is StringIndexOutOfBoundsException)
    }
}
