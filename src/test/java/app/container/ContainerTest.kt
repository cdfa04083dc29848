/*
 * Opens container routes through ARouter from the started app's main page and checks which page
 * and fragment result. The open helper builds a postcard for a container route, attaches the
 * fragment route under routeKey only when one is given, navigates from the main page, waits for
 * the looper to settle, and returns the front page only if it is a ContainerActivity. A container
 * that closed itself therefore comes back as null. One test loops over three container routes and
 * checks the hosted fragment and each variant's extras; the other expects null for a missing or
 * unknown route.
 */
package app.container

import android.widget.TextView
import app.ui.container.ContainerTitleActivity
import app.ui.fullscreen.FullScreenActivity
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.launcher.ARouter
import com.cc.bb.apacket08.fragment.VestAFragment08
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.text.StringDecoder

/** A fragment route opened into a container page shows that fragment; without a route the page closes. */
@RunWith(RobolectricTestRunner::class)
class ContainerTest {

    // the extra the container reads its route from (a hidden string, as its callers write it)
    private val routeKey = StringDecoder.decode(byteArrayOf(), 246)

    /**
     * Each call starts from StartPath.open, so every container is opened over the main page.
     */
    private fun open(container: String, route: String?): ContainerActivity? {
        val main = StartPath.open()
        val postcard = ARouter.getInstance().build(container)
        // With a null route no extra is written, so the container finds no route to read.
        if (route != null) postcard.withString(routeKey, route)
        postcard.navigation(main)
        StartPath.settle()
        // The safe cast returns null instead of throwing when the front page is not a container,
        // for example after the container has finished.
        return StartPath.front() as? ContainerActivity
    }

    @Test
    fun routeOpenedIntoTheContainerShowsItsFragment() {
        for (container in listOf("/open/activity/container", "/open/activity/container_full", "/open/activity/container_title")) {
            val page = open(container, "/vestA08/fm08/home08")!!
            // single() fails if the container holds no fragment or more than one.
            val fragment = page.supportFragmentManager.fragments.single()
            assertTrue(fragment is VestAFragment08)
            // The fragment's parent view must carry the id the page reports from getContainerId,
            // so the fragment sits in the container's own slot.
            assertEquals(page.getContainerId(), (fragment.requireView().parent as android.view.View).id)
            assertEquals("0", fragment.requireView().findViewById<TextView>(R.id.walk_step_num_tv)!!.text.toString())
            if (container.endsWith("full")) assertTrue(page is FullScreenActivity)
            if (container.endsWith("title")) {
                page as ContainerTitleActivity
                assertEquals(R.id.container_view, page.getContainerId())
                // Tapping the toolbar's navigation button must leave the titled page finishing.
                page.binding.toolbar.toolbar.findViewByNavigation()!!.performClick()
                assertTrue(page.isFinishing)
            }
        }
    }

    @Test
    fun containerWithoutARouteOrWithALostRouteCloses() {
        assertEquals(null, open("/open/activity/container", null))
        assertEquals(null, open("/open/activity/container", "/no/such/page"))
    }

    // the toolbar's back arrow, as a person taps it
    private fun Toolbar.findViewByNavigation() = Toolbar::class.java.getDeclaredField("mNavButtonView")
        .apply { isAccessible = true }.get(this) as? android.view.View
}
