/*
 * Each test opens the main activity through StartPath and drives it with system broadcasts.
 * Service starts are read from the application shadow's queue. A broadcast is delivered either
 * with sendBroadcast followed by StartPath.settle(), or with StartPath.step and a "broadcast:"
 * action name. The two tick tests share the step provider found through ServiceRouter, so each
 * sets its count to 500 before the tick.
 */
package app.frame

import android.content.Intent
import app.countdown.StepProvider
import app.main.MainActivity
import core.kit.main.router.ServiceRouter
import host.StartPath
import host.main.service.CoreService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the main page starts and registers: the core service, the home-key receiver and the time-tick receiver. */
@RunWith(RobolectricTestRunner::class)
class MainPageReceiversTest {

    private fun main() = StartPath.open() as MainActivity

    @Test
    fun mainPageStartsTheCoreService() {
        val app = RuntimeEnvironment.getApplication()
        StartPath.open()
        // generateSequence stops at the first null, so this drains every queued service start into
        // one list, and the core service may sit anywhere in it.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        println("started services: $started")
        assertTrue(CoreService::class.java.name in started)
    }

    @Test
    fun homeKeyClosesTheMainPage() {
        val main = main()
        // as Android sends it when the home key is pressed
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        StartPath.settle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun systemDialogsClosedWithoutAReasonKeepTheMainPage() {
        val main = main()
        // Unlike the home-key test, this broadcast is sent by action name alone with no "homekey"
        // reason, so the page must not finish.
        StartPath.step("broadcast:" + Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        assertFalse(main.isFinishing)
    }

    @Test
    fun firstTickOfANewDayResetsTheSteps() {
        val main = main()
        val provider = ServiceRouter.navigation("/common/step/provider") as StepProvider
        provider.stepsSubject.setValue(500)
        // the page has been open since yesterday
        main.timeTickReceiver.javaClass.getDeclaredField("day").apply { isAccessible = true }.set(main.timeTickReceiver, -1)
        StartPath.step("broadcast:" + Intent.ACTION_TIME_TICK)
        assertEquals(0, provider.stepsSubject.value)
    }

    @Test
    fun tickOnTheSameDayKeepsTheSteps() {
        main()
        val provider = ServiceRouter.navigation("/common/step/provider") as StepProvider
        provider.stepsSubject.setValue(500)
        // Here day is left as the page set it, so the count of 500 must survive the tick.
        StartPath.step("broadcast:" + Intent.ACTION_TIME_TICK)
        assertEquals(500, provider.stepsSubject.value)
    }
}
