/*
 * Checks the memory widget against fixed memory figures set on Robolectric's shadow
 * `ActivityManager`. A widget is created through the shadow `AppWidgetManager`, and its percentage
 * text and dial image are read back. An update broadcast then checks that the widget picks up new
 * figures. A tap on the widget should queue more update work. A second test covers a zero total.
 */
package app.widget

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.widget.memory.MemoryWidgetProvider
import androidx.work.WorkManager
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The memory widget shows the share of memory in use, and an update broadcast refreshes it. */
@RunWith(RobolectricTestRunner::class)
class MemoryWidgetTest {

    /**
     * Sets total and available memory on the application's activity service. The widget's
     * percentage is expected to come from these two values.
     */
    private fun memoryInUse(total: Long, available: Long) {
        val app = RuntimeEnvironment.getApplication()
        val info = ActivityManager.MemoryInfo().apply { totalMem = total; availMem = available }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(info)
    }

    @Test
    fun widgetShowsMemoryInUseAndAnUpdateBroadcastRefreshesIt() {
        StartPath.open()
        val app = RuntimeEnvironment.getApplication()
        // 1000 total minus 650 available leaves 350 in use, which is 35%.
        memoryInUse(1000, 650)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Creates a widget id for the provider with layout `ae8`, which runs its first update.
        val id = widgets.createWidget(MemoryWidgetProvider::class.java, R.layout.ae8)
        val view = widgets.getViewFor(id)
        println("Memory widget: ${view.findViewById<TextView>(R.id.percent)!!.text}% in use")
        assertEquals("35", view.findViewById<TextView>(R.id.percent)!!.text.toString())
        // The dial image the test expects at 35% in use.
        assertEquals(R.drawable.xp8, shadowOf(view.findViewById<ImageView>(R.id.tt4)!!.drawable).createdFromResId)

        // 1000 − 80 = 920 in use, which is 92%.
        memoryInUse(1000, 80)
        // `setPackage` limits delivery to this app. The id extra names the widget to refresh.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // Delivers the broadcast, so the provider's update has run before the view is read.
        shadowOf(Looper.getMainLooper()).idle()
        val updated = widgets.getViewFor(id)
        println("Memory widget: after the update broadcast ${updated.findViewById<TextView>(R.id.percent)!!.text}% in use")
        assertEquals("92", updated.findViewById<TextView>(R.id.percent)!!.text.toString())
        // The dial image the test expects at 92%.
        assertEquals(R.drawable.k1f, shadowOf(updated.findViewById<ImageView>(R.id.tt4)!!.drawable).createdFromResId)

        // a tap on the widget asks for a refresh: another run of the update work is put in WorkManager's queue
        val workManager = WorkManager.getInstance(app)
        // Counts the work entries tagged with the updater's class name, so the tap can be judged
        // by a rise in that count.
        val before = workManager.getWorkInfosByTag(MemoryWidgetUpdaterWork::class.java.name).get().size
        updated.findViewById<android.view.View>(R.id.bn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(workManager.getWorkInfosByTag(MemoryWidgetUpdaterWork::class.java.name).get().size > before)
    }

    @Test
    fun noMemoryFigureShowsZeroWithTheEmptyDial() {
        StartPath.open()
        // With a total of zero, the test expects "0" and the `bhz` image rather than a figure
        // computed from zero.
        memoryInUse(0, 0)
        val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val view = widgets.getViewFor(widgets.createWidget(MemoryWidgetProvider::class.java, R.layout.ae8))
        println("Memory widget with no memory figure: ${view.findViewById<TextView>(R.id.percent)!!.text}%")
        assertEquals("0", view.findViewById<TextView>(R.id.percent)!!.text.toString())
        assertEquals(R.drawable.bhz, shadowOf(view.findViewById<ImageView>(R.id.tt4)!!.drawable).createdFromResId)
    }
}
