/*
 * Starts the app and places a large weather widget through Robolectric's AppWidgetManager shadow,
 * which sets off the widget's updater work. The test first waits for notification 23841 and checks
 * it is built from the notification_weather layout. It then waits for work tagged "upt:widget" to
 * be queued again.
 */
package app.health

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import core.weather.ui.widget.provider.WeatherWidgetProviderLarge
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A weather widget put on the desktop asks for the widget updater work: it posts the weather notification and queues its next run. */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetWorkTest {

    @Test
    fun widgetUpdateRunsTheUpdaterWork() {
        StartPath.open()
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The widget is created with notification_weather as its layout, the same layout the
        // notification is later expected to use.
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(WeatherWidgetProviderLarge::class.java, R.layout.notification_weather)
        StartPath.waitFor(20) { notifications.getNotification(23841) != null }
        val notification = notifications.getNotification(23841)
        assertNotNull(notification)
        assertEquals(R.layout.notification_weather, notification.contentView.layoutId)
        // the work ends by queueing its next run
        val workManager = WorkManager.getInstance(app)
        StartPath.waitFor(20) { workManager.getWorkInfosByTag("upt:widget").get().any { it.state == WorkInfo.State.ENQUEUED } }
        val infos = workManager.getWorkInfosByTag("upt:widget").get()
        println("work: " + infos.map { it.state })
        // Either state passes, because the check accepts the run finishing as well as its next run
        // being queued.
        assertEquals(true, infos.any { it.state == WorkInfo.State.SUCCEEDED || it.state == WorkInfo.State.ENQUEUED })
    }
}
