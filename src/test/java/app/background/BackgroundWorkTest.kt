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
        // the work's own way into the queue, half an hour ahead; the `work` step lets the hour pass
        NotifyScheduler.schedule(1800)
        StartPath.step("work")
        generateSequence { shadowOf(app).nextStartedService }.forEach { started += it }
        val intent = started.first { it.component?.className == KeepAliveService::class.java.name }
        assertEquals(0, intent.getIntExtra("update", -1))
        val service = Robolectric.buildService(KeepAliveService::class.java, intent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        val queued = WorkManager.getInstance(app).getWorkInfosByTag(NotifyUpdateWork::class.java.name).get()
        assertEquals(1, queued.count { it.state == WorkInfo.State.ENQUEUED })
    }
}
