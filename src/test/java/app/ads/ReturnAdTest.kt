package app.ads

import android.content.Context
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
        StartPath.step("away:21")
        assertEquals(1, shown.size)
        // the dialog's ad position is a hidden string: with no ad to show it closes at once
        assertFalse(shown[0].isAdded)
    }
}
