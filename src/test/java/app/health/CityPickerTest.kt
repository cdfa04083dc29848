package app.health

import android.content.Intent
import com.tz.gg.zz.citypicker.ui.CityPickerActivity
import host.StartPath
import android.database.sqlite.SQLiteException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The city picker (nothing in the build opens it, so by its intent): it opens its database and stops on the cities' hidden query. */
@RunWith(RobolectricTestRunner::class)
class CityPickerTest {

    @Test
    fun thePickerStopsOnItsHiddenQuery() {
        val main = StartPath.open()
        val stop = runCatching {
            Robolectric.buildActivity(CityPickerActivity::class.java, Intent(main, CityPickerActivity::class.java)).setup()
        }.exceptionOrNull()
        val at = stop!!.stackTrace.first { it.className == CityPickerActivity::class.java.name }
        println("City picker: stopped on $stop at ${at.methodName}:${at.lineNumber}")
        // the cities' query is a hidden string: the database refuses the empty statement
        assertTrue(stop is SQLiteException)
    }
}
