package app.ads

import app.webad.AdWebActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.h5.H5Play
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The H5 play route opens the web-draw ad page; with no web-draw service here the page reports the failure and closes. */
@RunWith(RobolectricTestRunner::class)
class AdWebPageTest {

    @Test
    fun h5PlayRouteOpensTheAdWebPageWhichClosesWhenThePageFails() {
        val main = StartPath.open()
        val play = ARouter.getInstance().build("/h5/play").navigation(main) as H5Play
        assertTrue(play.play(main))
        val started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(AdWebActivity::class.java.name, started.component!!.className)
        StartPath.settle()
        assertEquals(main, StartPath.front())
    }
}
