package app.scenes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.crashreport.FragmentNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Tools page (`/cleanupx/fragment/tools`): its view model lists the eight tools into the grid; the page's first show
 * stops on the hidden camera service name (before the grid gets its layout manager). The checks that the first two
 * tools log (`logSupported`, `logEnabled`) ask the device and open no page.
 */
@RunWith(RobolectricTestRunner::class)
class ToolsPageTest {

    @Test
    fun listsTheToolsThenStopsOnTheHiddenServiceName() {
        // Android creates the manifest's providers at process start (Robolectric creates them only when asked)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val main = StartPath.open() as FragmentActivity
        val page = ARouter.getInstance().build("/cleanupx/fragment/tools").navigation() as Fragment
        val stop = runCatching {
            FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
            StartPath.settle()
        }.exceptionOrNull()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        println("Tools page: ${list.adapter?.itemCount} tools; first show stopped on ${stop?.javaClass?.simpleName}")
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals(NullPointerException::class.java, stop?.javaClass)

        val model = (page as ToolsFragment).mModel
        model.logSupported(main)
        model.logEnabled(main)
        val opened = shadowOf(main).nextStartedActivity
        println("Tools checks: page opened ${opened?.action}")
        assertEquals(null, opened)
    }
}
