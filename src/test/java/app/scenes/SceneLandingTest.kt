package app.scenes

import android.app.ActivityManager
import android.content.Context
import app.fullscreen.FullscreenActivity
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The one-key speed-up scene: its page runs its steps for real (other apps' background processes stopped), then its landing page with the landing style's pages. */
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
        val shown = page.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        println("Scene page: ${page.javaClass.simpleName}, steps done, shown $shown")
        assertTrue("LandingFragment" in shown)
        assertTrue("SceneTextFragment" in shown || "SceneInfoFragment" in shown)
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
