/*
 * Checks the real start path and the pages it leads to. StartPath.open runs the app from the
 * splash to the main page, after which the tab repository and the view pager hold the tab items.
 * The splash is also built on its own to read its progress views and its permission request. The
 * main page's back handling is driven twice through its dispatcher, and textOf walks a toast's
 * view tree for its text.
 */
package app.startup5

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.config.online.SessionManager
import core.step.module.tab.repo.TabRepository
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appStartsTheSplashThenTheMainPageWithItsTabItems() {
        // With no @Config override, Robolectric builds the manifest's application class, so the
        // app's own start code runs.
        assertEquals("com.xd.run.app.App", RuntimeEnvironment.getApplication().javaClass.name)
        val screens = mutableListOf<String>()
        val main = StartPath.open { _, activity -> screens += activity.javaClass.name }
        assertEquals("app.startup5.SplashActivity", screens.first())
        assertEquals("app.main.MainActivity", main.javaClass.name)
        assertNotNull(main.findViewById<TabLayout>(R.id.main_bottom_layout))
        assertNotNull(main.findViewById<ViewPager>(R.id.main_viewpager)!!.adapter)
        val types = TabRepository.getInstance().tabItems.keys
        assertEquals(8, types.size)
        // Only five of the eight types are named; the other three are not checked here.
        assertTrue(types.containsAll(listOf(1306, 900, 1307, 1300, 1303)))
        // the online config from the server turns on the lottery and idiom tabs; the video tab's route has no page
        assertTrue(SessionManager.getSdkSession()!!.aCfg!!.isLottery)
        val shown = (main.findViewById<ViewPager>(R.id.main_viewpager)!!.adapter as app.ui.pager.ItemPagerAdapter).items
        // Six of the eight types reach the pager, in this order. 1301 is shown even though it is
        // not in the list checked above.
        assertEquals(listOf(1301, 1307, 1300, 900, 1303, 1306), shown.map { it.type })
        assertEquals(6, main.findViewById<TabLayout>(R.id.main_bottom_layout)!!.tabCount)
    }

    @Test
    fun splashShowsItsProgressThroughItsBindingAndAsksForPermissions() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs one second of posted main-thread work before the splash's progress views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(splash.findViewById<ProgressBar>(R.id.splash_progress))
        // Only the prefix is compared, so any text after it may vary.
        assertTrue(splash.findViewById<TextView>(R.id.splash_progress_tv)!!.text.startsWith("正在计算步数..."))
        val asked = shadowOf(splash).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.READ_PHONE_STATE))
    }

    @Test
    fun mainPageClosesOnlyOnASecondBackPressWithinTwoSeconds() {
        val main = StartPath.open() as AppCompatActivity
        // The first press only shows the exit tip toast.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(main.getString(R.string.home_exit_tips), textOf(ShadowToast.getLatestToast().view!!))
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /**
     * A depth-first search that returns the first TextView's text, so a custom toast layout still
     * yields its label. An empty TextView ends the search with empty text, and a tree with no
     * TextView gives null.
     */
    private fun textOf(view: View): CharSequence? = when (view) {
        is TextView -> view.text
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textOf(view.getChildAt(it)) }
        else -> null
    }
}
