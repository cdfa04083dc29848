/*
 * The early-rise sign-in page is driven by moving the JVM's default time zone so that the local
 * hour is the one each step needs. The page's action button is then clicked, and the test looks
 * for a SignInDialogFragment among the page's child fragments. After each step the view model's
 * settings are read for the enabled flag and the kept records. The starting default zone is saved
 * in a field and restored after each test.
 */
package app.health

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.fragment.route.FragmentSingle
import app.signin.ui.dialog.SignInDialogFragment
import app.ui.binding.AdPageBinding
import com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyFragment
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone

/** Getting up early (its routes): a clock-in between 6 and 8 o'clock is kept once; at night it is refused; the history page lists. */
@RunWith(RobolectricTestRunner::class)
class GetUpEarlyPageTest {

    private val zone = TimeZone.getDefault()

    /**
     * Runs the main looper forward two seconds of virtual time, so work posted or delayed by
     * clicks and page creation has finished.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    // puts the device's clock in a zone where it is now `hour` o'clock
    private fun atHour(hour: Int) {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]
        // For example, if hour 7 is wanted while UTC is at 20, ((7-20)%24+24)%24 gives 11, so
        // local time is 20+11=31, which is 7. If hour 3 is wanted while UTC is at 10, it gives 17,
        // which is above 14 and so becomes -7.
        var offset = ((hour - utc) % 24 + 24) % 24
        if (offset > 14) offset -= 24
        // %+d always prints a sign, giving ids such as GMT+11 or GMT-7, which TimeZone reads as
        // custom offsets.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)))
    }

    @After
    fun restore() = TimeZone.setDefault(zone)

    /**
     * Returns null when no sign-in dialog is among the page's child fragments, which is how a
     * refused clock-in shows.
     */
    private fun dialog(page: GetUpEarlyFragment) = page.childFragmentManager.fragments.filterIsInstance<SignInDialogFragment>().firstOrNull()

    @Test
    fun aClockInIsKeptOnceInTheMorning() {
        val main = StartPath.open() as FragmentActivity
        val page = FragmentSingle("/morning/page/signIn").blockingFirst() as GetUpEarlyFragment
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        val vm = page.signInViewModel
        val button = (page.binding as AdPageBinding).actionButton

        // at three at night the clock-in is refused
        atHour(3)
        button.performClick()
        idle()
        assertNull(dialog(page))
        assertEquals(0, vm.settings.items.size)

        atHour(7)
        button.performClick()
        idle()
        // The !! requires the dialog to appear at 7 o'clock, and clicking the dialog's own action
        // button is what keeps the record.
        val shown = dialog(page)!!
        shown.binding.actionButton.performClick()
        idle()
        println("Get up early: checked in ${vm.settings.enabled}, records ${vm.settings.items.size}")
        assertTrue(vm.settings.enabled)
        assertEquals(1, vm.settings.items.size)

        // a second clock-in the same morning is refused
        button.performClick()
        idle()
        assertNull(dialog(page))
        assertEquals(1, vm.settings.items.size)

        val history = FragmentSingle("/morning/page/history").blockingFirst()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, history).commitNow()
        idle()
        val list = history.requireView().findViewById<RecyclerView>(R.id.zwd)!!
        println("Get up early history: rows ${list.adapter!!.itemCount}")
    }
}
