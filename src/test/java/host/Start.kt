package host

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import core.base.common.ui.page.base.ComponentHolder
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The host's part: starts the server stand-in and points the app at it, opens the app as a person would (the
 * manifest's launcher, through the Application), follows it to the main page, selects the tab named by -Dtab
 * (position or title), then takes the actions of -Dsteps in order and prints the screen in front after each;
 * a PNG of each screen goes to target/screens.
 *   mvn -B -q test -Dtest=Start -Dtab=2 -Dsteps="tap:ID;type:ID=TEXT;back;wait:SECONDS;broadcast:ACTION;work;away:SECONDS"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val main = StartPath.open { name, activity -> show(name, activity) }
        val tab = System.getProperty("tab")
        if (!tab.isNullOrEmpty()) {
            if (StartPath.selectTab(main, tab)) show("tab $tab", main) else println("== no tab $tab on the main page")
        }
        System.getProperty("steps")?.split(';')?.filter { it.isNotBlank() }?.forEachIndexed { i, step ->
            println("== step ${i + 1}: $step")
            StartPath.step(step.trim())
            val dialog = StartPath.dialog()
            if (dialog != null) show("step ${i + 1} dialog", dialog.window!!.decorView, dialog.javaClass.name)
            else StartPath.front()?.let { show("step ${i + 1}", it) }
        }
    }

    private fun show(name: String, activity: Activity) = show(name, activity.window.decorView, activity.javaClass.name)

    private fun show(name: String, root: View, title: String) {
        println("== $name: $title")
        print(root, "  ")
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/${name.replace(' ', '-')}.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  PNG: $file")
        } catch (e: Throwable) {
            println("  no PNG here: $e")
        }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        val selected = (view as? TabLayout)?.let { " selected=${it.selectedTabPosition}" }
            ?: (view as? ViewPager)?.let { " page=${it.currentItem}" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}$selected")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
        }
    }
}

/** The start path as the app runs it, and a person's and the host's actions, shared by the runner and the tests. */
object StartPath {

    private val controllers = ArrayList<ActivityController<out Activity>>()
    private var onScreen: (String, Activity) -> Unit = { _, _ -> }

    fun open(onScreen: (String, Activity) -> Unit = { _, _ -> }): Activity {
        controllers.clear()
        this.onScreen = onScreen
        val app = RuntimeEnvironment.getApplication()
        // one Application a process on a device: ARouter keeps the first one it was given, so hand it this run's
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // WorkManager starts with the app, as the library's initializer does on a device
        runCatching { WorkManager.getInstance(app) }.onFailure { WorkManager.initialize(app, Configuration.Builder().build()) }
        // a person accepts the permission dialog
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, "launcher")
        settle()
        return controllers.map { it.get() }.lastOrNull { it.javaClass.name == "app.main.MainActivity" } ?: front()!!
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent, name: String = intent.component!!.shortClassName): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        idle(4)
        onScreen(name, controller.get())
        return controller.get()
    }

    /** Lets the app run: the main looper's due work, the server's answers, and each activity that the app starts. */
    fun settle(seconds: Long = 1) {
        val app = RuntimeEnvironment.getApplication()
        var end = System.currentTimeMillis() + 2500
        idle(seconds)
        while (System.currentTimeMillis() < end) {
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null) {
                start(next)
                end = System.currentTimeMillis() + 2500
            } else Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        controllers.removeAll { c -> c.get().isFinishing.also { if (it) c.pause().stop().destroy() } }
    }

    /** Lets the app run until the condition holds (the server answers on its own threads). */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun front(): Activity? = controllers.lastOrNull { !it.get().isFinishing }?.get()

    fun dialog(): Dialog? = (ShadowDialog.getLatestDialog())?.takeIf { it.isShowing }

    /** One action: tap:ID, type:ID=TEXT, back, wait:SECONDS, broadcast:ACTION, work, away:SECONDS. */
    fun step(step: String) {
        val kind = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (kind) {
            "tap" -> find(arg).performClick()
            "type" -> (find(arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
            "back" -> dialog()?.onBackPressed() ?: (front() as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed()
                ?: front()?.onBackPressed()
            "wait" -> idle(arg.toLong())
            "broadcast" -> RuntimeEnvironment.getApplication().sendBroadcast(Intent(arg))
            "work" -> runDueWork()
            "away" -> away(arg.toLong())
            else -> error("no such step: $step")
        }
        settle()
    }

    private fun find(name: String): View {
        val app = RuntimeEnvironment.getApplication()
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        val roots = listOfNotNull(dialog()?.window?.decorView, front()?.window?.decorView)
        return roots.firstNotNullOfOrNull { it.findShown(id) } ?: error("no view #$name on the screen in front")
    }

    private fun View.findShown(id: Int): View? {
        if (visibility != View.VISIBLE) return null
        if (this.id == id) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findShown(id)?.let { return it }
        return null
    }

    /** The person goes to another app for SECONDS (by the wall clock too, which the app reads) and comes back. */
    fun away(seconds: Long) {
        val controller = controllers.last { !it.get().isFinishing }
        val manager = ComponentHolder.baseAppComponent.context().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val process = ActivityManager.RunningAppProcessInfo(controller.get().packageName, android.os.Process.myPid(), null)
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(manager).setProcesses(listOf(process))
        controller.pause().stop()
        Thread.sleep(seconds * 1000)
        idle(seconds)
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        controller.restart().start().resume()
    }

    /** Lets the enqueued work come due (an hour passes) and WorkManager run it. */
    fun runDueWork() {
        val query = WorkQuery.Builder.fromStates(listOf(WorkInfo.State.ENQUEUED)).build()
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfos(query).get().forEach { println("work: ${it.tags}") }
        idle(3600)
    }

    fun selectTab(main: Activity, tab: String): Boolean {
        val tabs = main.window.decorView.findViewWithTabs() ?: return false
        val index = tab.toIntOrNull() ?: (0 until tabs.tabCount).firstOrNull { tabs.getTabAt(it)?.text?.toString() == tab }
        val found = index?.let { tabs.getTabAt(it) } ?: return false
        found.select()
        idle(2)
        return true
    }

    private fun View.findViewWithTabs(): TabLayout? {
        if (this is TabLayout) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewWithTabs()?.let { return it }
        return null
    }
}
