package app.ads

import app.ad.config2.ConfigHelper
import app.ad.provider.ActivityTracker
import host.StartPath
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main page, once shown, asks for the ad preload; no ad slot config is loaded here, so the preload does not start. */
@RunWith(RobolectricTestRunner::class)
class AdPreloadTest {

    @Test
    fun mainPageShownAsksForThePreloadWhichWaitsForTheSlotConfig() {
        StartPath.open()
        val mainShown = ActivityTracker.instanceProvider.value.mainShown.get()
        println("Ad preload: main shown $mainShown, preload started ${ConfigHelper.started.get()}")
        assertTrue(mainShown)
        assertFalse(ConfigHelper.started.get())
    }
}
