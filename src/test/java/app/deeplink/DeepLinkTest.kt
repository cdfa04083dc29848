/*
 * Each test builds an intent aimed at DeepLinkRouterActivity, starts it through StartPath.start,
 * and then reads the next started activity that the application's shadow recorded. Only the
 * red-envelopes test calls StartPath.open() before sending the link. The no-path test expects the
 * router to finish without queueing any activity.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import app.main.MainActivity
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A deep link opens the page its path names (the router table the init callbacks fill); one without a path just closes. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private fun link(uri: String?): DeepLinkRouterActivity {
        val app = RuntimeEnvironment.getApplication()
        // A null uri leaves the intent with no data at all, which is the case
        // linkWithoutPathCloses drives.
        val intent = Intent(app, DeepLinkRouterActivity::class.java).setData(uri?.let { Uri.parse(it) })
        return StartPath.start(intent) as DeepLinkRouterActivity
    }

    @Test
    fun redEnvelopesLinkOpensTheMainPage() {
        StartPath.open()
        val page = link("app://open/redenvelopes")
        assertTrue(page.isFinishing)
        // The first queued started activity must be MainActivity, compared by its class name.
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun linkWithoutPathCloses() {
        val page = link(null)
        assertTrue(page.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
