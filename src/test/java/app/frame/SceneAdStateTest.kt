/*
 * Each test builds a LauncherActivity through Robolectric's full setup. It then feeds AdSlot
 * states straight into a StateChangeConsumer bound to that page and a fresh PopupFlowState. The
 * first test hands the page a plain Job as its pending wait. It then checks that the job was
 * cancelled and cleared, that enabled was turned off, and that the page stayed open. The other two
 * tests check that CLOSE and ERROR each finish the page.
 */
package app.frame

import app.ad.holder.AdSlot
import app.launcher2.LauncherActivity
import app.popup.flow.PopupFlowState
import app.startup.tasks.StateChangeConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The scene ad's states on its page: shown stops the wait, clicked turns the page off, closed or failed closes it. */
@RunWith(RobolectricTestRunner::class)
class SceneAdStateTest {

    private fun page() = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

    @Test
    fun shownAdStopsTheWaitAndClickTurnsThePageOff() {
        val page = page()
        val wait = Job()
        // On SHOW_SUCCESS the consumer must cancel this job and also set page.job to null, and the
        // assertions check each of these separately.
        page.job = wait
        val consumer = StateChangeConsumer<Any>(page, PopupFlowState())
        consumer.accept(AdSlot(Unit, AdStatus.SHOW_SUCCESS, "scene"))
        // CLICK arrives after SHOW_SUCCESS on the same consumer and must turn enabled off without
        // finishing the page.
        consumer.accept(AdSlot(Unit, AdStatus.CLICK, "scene"))
        println("Scene ad shown and clicked: wait cancelled ${wait.isCancelled}, page on ${page.enabled.get()}, closing ${page.isFinishing}")
        assertTrue(wait.isCancelled)
        assertEquals(null, page.job)
        assertFalse(page.enabled.get())
        assertFalse(page.isFinishing)
    }

    @Test
    fun closedAdClosesThePage() {
        val page = page()
        StateChangeConsumer<Any>(page, PopupFlowState()).accept(AdSlot(Unit, AdStatus.CLOSE, "scene"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun failedAdClosesThePage() {
        val page = page()
        StateChangeConsumer<Any>(page, PopupFlowState()).accept(AdSlot(Unit, AdStatus.ERROR, "scene"))
        println("Scene ad failed: closing ${page.isFinishing}")
        assertTrue(page.isFinishing)
    }
}
