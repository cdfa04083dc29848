package app.health

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.sleep.dialog.countdown.ElapsedTimeFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.fragment.route.FragmentSingle
import app.main.core.feature.sleep.model.RecordList
import com.mc.cpyr.walk_run.module_sleep.view.SleepFragment
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The sleep page (its route): a tap starts a sleep; a long press ends it, at once under three minutes, after a confirmation beyond. */
@RunWith(RobolectricTestRunner::class)
class SleepPageTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun aSleepIsStartedAndEnded() {
        val main = StartPath.open() as FragmentActivity
        val page = FragmentSingle("/sleep/page/home").blockingFirst() as Fragment
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        val vm = (page as SleepFragment).sleepViewModel
        val button = page.requireView().findViewById<View>(R.id.sleep_button)!!

        button.performClick()
        idle()
        assertEquals(true, vm.running.value)
        assertEquals(1, vm.recordList.sessions.size)

        // ended within three minutes: not kept, no confirmation asked
        button.performLongClick()
        idle()
        assertEquals(false, vm.running.value)
        assertEquals(0, vm.recordList.sessions.size)
        assertNull(page.childFragmentManager.findFragmentByTag(""))

        // a sleep begun four minutes ago asks first, then is kept with its end
        button.performClick()
        idle()
        vm.startMillis -= 240_000
        vm.recordList.sessions[0] = RecordList.Session(vm.startMillis, null)
        button.performLongClick()
        idle()
        assertEquals(true, vm.running.value)
        val dialog = page.childFragmentManager.fragments.single { it.tag == "" }
        dialog.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        idle()
        assertEquals(false, vm.running.value)
        assertEquals(1, vm.recordList.sessions.size)
        assertNotNull(vm.recordList.sessions[0].endTime)
        // the ended sleep's span is shown in the result dialog
        val result = page.childFragmentManager.fragments.filterIsInstance<ElapsedTimeFragment>().single()
        println("Sleep result: " + result.requireView().findViewById<TextView>(R.id.duration_text)!!.text)
    }
}
