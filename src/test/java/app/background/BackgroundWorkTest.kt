package app.background

import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.keepalive.KeepAliveService
import app.notify.NotifyScheduler
import com.xd.run.service.NotifyUpdateWork
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notify work, once due, starts the keep-alive service (in front, with its notification) and queues itself again. */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {

    @Test
    fun notifyWorkStartsTheKeepAliveServiceAndComesBack() {
        StartPath.open()
        val app = RuntimeEnvironment.getApplication()
        val started = ArrayList<Intent>()
        // the work's own way into the queue (WorkManager holds work until its delay has passed by the wall clock)
        NotifyScheduler.schedule(1)
        StartPath.step("work")
        // WorkManager checks the delay against the wall clock as well: let the main looper's time and the wall clock run on
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            Thread.sleep(100)
            generateSequence { shadowOf(app).nextStartedService }.forEach { started += it }
            if (started.any { it.component?.className == KeepAliveService::class.java.name }) break
        }
        val intent = started.first { it.component?.className == KeepAliveService::class.java.name }
        assertEquals(0, intent.getIntExtra("update", -1))
        val service = Robolectric.buildService(KeepAliveService::class.java, intent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        val queued = WorkManager.getInstance(app).getWorkInfosByTag(NotifyUpdateWork::class.java.name).get()
        assertEquals(1, queued.count { it.state == WorkInfo.State.ENQUEUED })
    }
}
