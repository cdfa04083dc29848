/*
 * Schedules ATOnlineUpdateWork through WorkManager, runs it with StartPath.step, and checks
 * ConfigCache and the enqueued work under the class-name tag. With the active network cleared, one
 * run replaces ConfigCache.EMPTY with a valid, enabled config and leaves one run queued, which the
 * next step consumes. With the default network, the cached config object stays the same and
 * nothing is left queued.
 */
package app.remote

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.remote.request.ConfigCache
import com.tz.gg.appproxy.at.work.ATOnlineUpdateWork
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The online update work: with no physical network it reports the device to the server and keeps the answer. */
@RunWith(RobolectricTestRunner::class)
class OnlineUpdateWorkTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun queued() = WorkManager.getInstance(app).getWorkInfosByTag(ATOnlineUpdateWork::class.java.name).get()
        .count { it.state == WorkInfo.State.ENQUEUED }

    @Test
    fun noNetworkFetchesTheActiveStatusThenUsesIt() {
        StartPath.open()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        ATOnlineUpdateWork.scheduleUpdate(app, 60)
        StartPath.step("work")
        // EMPTY is compared by identity, so any newly stored config ends the wait.
        StartPath.waitFor { ConfigCache.currentConfig() !== ConfigCache.EMPTY }
        val config = ConfigCache.currentConfig()
        println("config: valid=${config.isValid()} enabled=${config.isEnabled()}")
        assertTrue(config.isValid() && config.isEnabled())
        assertEquals(1, queued())

        StartPath.step("work")
        assertEquals(0, queued())
    }

    @Test
    fun withANetworkTheWorkOnlyLogs() {
        StartPath.open()
        val before = ConfigCache.currentConfig()
        ATOnlineUpdateWork.scheduleUpdate(app, 60)
        StartPath.step("work")
        StartPath.settle()
        // assertSame checks identity, so even an equal but newly stored config would fail.
        assertSame(before, ConfigCache.currentConfig())
        assertEquals(0, queued())
    }
}
