/*
 * Launches scene controller 27 on the started main page, with one other app's process faked in the
 * ActivityManager shadow, and lets it run. It then checks the last opened page: the other package
 * was stopped, a ResultFragment was shown, the page is finishing and no longer in front, and the
 * scene stamped its launch time.
 */
package app.scenes

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import app.ui.loading.LoadingActivity
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The one-key speed-up scene: its loading page runs the scene's steps for real (other apps' background processes stopped), then the interstitial step (no slot: hidden), then the page ends. */
@RunWith(RobolectricTestRunner::class)
class SceneLandingTest {

    @Test
    fun speedUpSceneStopsOtherAppsThenItsPageEnds() {
        val opened = mutableListOf<Activity>()
        // The callback records every page the start opens, so the scene's page is the last entry.
        val main = StartPath.open { _, page -> opened += page }
        val manager = main.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val other = ActivityManager.RunningAppProcessInfo("com.other.app", 4321, arrayOf("com.other.app"))
        // This is the only process the shadow reports, so it is the one the scene can stop.
        shadowOf(manager).setProcesses(listOf(other))

        val scene = ScenesManager.getInstance().getController(27)!!
        scene.launchRandomScenes(main)
        StartPath.settle(3)

        val page = opened.last() as LoadingActivity
        val shown = page.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        println("Scene page: ${page.javaClass.simpleName}, shown $shown, stopped ${shadowOf(manager).backgroundPackage}, ended ${page.isFinishing}")
        assertEquals("com.other.app", shadowOf(manager).backgroundPackage)
        assertTrue("ResultFragment" in shown)
        assertTrue(page.isFinishing)
        assertTrue(StartPath.front() !is LoadingActivity)
        assertTrue(scene.getInfo().timestamp > 0)
    }
}
