package app.scenes

import android.app.ActivityManager
import android.content.Context
import android.widget.TextView
import app.fullscreen.FullscreenActivity
import app.ui.list.fragment.SceneInfoFragment
import app.ui.list.fragment.SceneTextFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The one-key speed-up scene: its page runs its steps for real (other apps' background processes stopped), then its landing page. */
@RunWith(RobolectricTestRunner::class)
class SceneLandingTest {

    @Test
    fun speedUpSceneStopsOtherAppsThenShowsItsLanding() {
        val main = StartPath.open()
        val manager = main.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val other = ActivityManager.RunningAppProcessInfo("com.other.app", 4321, arrayOf("com.other.app"))
        shadowOf(manager).setProcesses(listOf(other))

        val scene = ScenesManager.getInstance().getController(27)!!
        scene.launchRandomScenes(main)
        StartPath.settle(3)

        val page = StartPath.front() as FullscreenActivity
        assertEquals("com.other.app", shadowOf(manager).backgroundPackage)
        val landing = page.supportFragmentManager.fragments.last()
        println("Scene page: ${page.javaClass.simpleName}, steps done, landing ${landing.javaClass.simpleName}")
        assertTrue(landing is SceneTextFragment || landing is SceneInfoFragment)
        assertTrue(landing.requireView().findViewById<TextView>(R.id.title_view) != null)
        assertTrue(scene.getInfo().timestamp > 0)
    }

    @Test
    fun unknownSceneClosesItsPage() {
        val main = StartPath.open()
        val entry = app.cache.model4.Payload(99, null, "", "", "")
        FullscreenActivity.launcher.startActivity(main, entry)
        StartPath.settle()
        assertTrue(StartPath.front() !is FullscreenActivity)
    }
}
