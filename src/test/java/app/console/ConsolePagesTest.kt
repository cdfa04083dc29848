package app.console

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.console.fragment.ConsoleFragment
import app.console.fragment.ConsoleFragment2
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The console pages (`app/console/fragment`), which nothing in the build opens (README): each is put over the
 * started app's main page, and its rows are worked out from the online config the app fetched at start.
 */
@RunWith(RobolectricTestRunner::class)
class ConsolePagesTest {

    private fun rows(main: FragmentActivity, page: androidx.fragment.app.Fragment): List<String> {
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        StartPath.settle()
        val list = page.requireView().findViewById<RecyclerView>(net.candroidnfq.rkcctssonar.ixk.R.id.recyclerView)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(android.R.id.text2)!!.text.toString() }
    }

    @Test
    fun theConfigPageShowsTheTabTypesOfTheFetchedConfig() {
        val main = StartPath.open() as FragmentActivity
        val rows = rows(main, ConsoleFragment2())
        println("ConsoleFragment2 rows: $rows")
        assertEquals(13, rows.size)
        // config.json gives only tab2 a type ("3"); the ad settings ("b") are missing, so their rows show the placeholder
        assertEquals("null3nullnull}", rows[2])
    }

    @Test
    fun theStatusPageListsItsFifteenRowsOverTheStartedApp() {
        val main = StartPath.open() as FragmentActivity
        val rows = rows(main, ConsoleFragment())
        println("ConsoleFragment rows: $rows")
        assertEquals(15, rows.size)
        // the ad-settings row shows the slot types from config.json's tabs (only tab2 has one, "3")
        assertEquals(true, rows[8].contains("null3nullnull"))
        // the console flag file is not set at start, so the page leaves the debug switch off
        assertEquals(false, app.proxy.config.DebugCacheFlag.isFlagSet())
    }
}
