package host

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The host's part: opens the app as a person would (the manifest's launcher, through the Application),
 * follows it to the main page, selects the tab named by -Dtab (position or title) and prints each
 * screen's view tree; a PNG of each screen goes to target/screens where native graphics run.
 *   mvn -B -q test -Dtest=Start -Dtab=2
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
    }

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        println("== $name: ${activity.javaClass.name}")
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

/** The start path as the app runs it, shared by the start runner and the start tests. */
object StartPath {

    fun open(onScreen: (String, Activity) -> Unit = { _, _ -> }): Activity {
        val app = RuntimeEnvironment.getApplication()
        // a person accepts the permission dialog
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = start(launch)
        onScreen("launcher", activity)
        var main: Activity? = null
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            activity = start(next)
            onScreen(next.component!!.shortClassName, activity)
            if (activity.javaClass.name == "app.main.MainActivity") main = activity
        }
        if (main == null) {
            // with no server the config page stays on its retry view: go on to the main page as it does
            ARouter.getInstance().build("/app/main").navigation(activity)
            val next = shadowOf(app).nextStartedActivity!!
            main = start(next)
            onScreen(next.component!!.shortClassName, main)
        }
        return main
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return activity
    }

    fun selectTab(main: Activity, tab: String): Boolean {
        val tabs = main.window.decorView.findViewWithTabs() ?: return false
        val index = tab.toIntOrNull() ?: (0 until tabs.tabCount).firstOrNull { tabs.getTabAt(it)?.text?.toString() == tab }
        val found = index?.let { tabs.getTabAt(it) } ?: return false
        found.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return true
    }

    private fun View.findViewWithTabs(): TabLayout? {
        if (this is TabLayout) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewWithTabs()?.let { return it }
        return null
    }
}
