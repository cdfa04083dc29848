package app.ads

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.tab.dialog.AdDialogFragment
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.platform.app.InstrumentationRegistry
import java.time.Duration

/** The main page, left for more than 20 s and opened again, shows the return ad dialog. */
@RunWith(RobolectricTestRunner::class)
class ReturnAdTest {

    @Test
    fun returningAfterTwentySecondsShowsTheAdDialog() {
        val main = StartPath.open() as FragmentActivity
        val shown = ArrayList<Fragment>()
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is AdDialogFragment) shown.add(f)
            }
        }, false)
        val manager = main.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // the person goes to another app: this process is no longer in the foreground
        val away = ActivityManager.RunningAppProcessInfo(main.packageName, android.os.Process.myPid(), null)
        away.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(manager).setProcesses(listOf(away))
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(main)
        instrumentation.callActivityOnStop(main)
        // the tracker measures the time away by the wall clock
        Thread.sleep(20_500)
        instrumentation.callActivityOnRestart(main)
        instrumentation.callActivityOnStart(main)
        instrumentation.callActivityOnResume(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, shown.size)
        // the dialog's ad position is a hidden string: with no ad to show it closes at once
        assertFalse(shown[0].isAdded)
    }
}
