package app.ads

import app.ad.holder.status.AdEntryList
import app.ad.holder.status.AdTypeKey
import app.ads.banner.AdRegistry
import app.ads.banner.AdViewModel
import app.ui.adapt.model.Response2
import host.StartPath
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** At start the app gives the ad SDK its ad log listener and its log sink the log adapter: what the SDK reports of an ad the app requests is written to the log. */
@RunWith(RobolectricTestRunner::class)
class AdSdkLogTest {

    @Test
    fun adTheSdkLoadsForTheAppIsWrittenToTheLog() {
        StartPath.open()
        // no file loads the slot list (README): one named position, as the loaded list would hold it
        AdRegistry.getInstance().slots.value = Response2(0, null, AdEntryList(listOf(AdTypeKey("log_test", "video", "video"))))
        try {
            assertTrue(AdViewModel.getInstance().requestFullscreenAd("log_test"))
            StartPath.settle()
            val lines = ShadowLog.getLogs().map { it.msg }.filter { it.contains("log_test") }
            lines.forEach { println("Ad log: $it") }
            // the placement's loader (PeriodicAdLoader) asks the SDK for the position's strategy
            assertTrue(lines.any { it.contains("loadAD -- log_test") })
            // the listener's status line: the position and the SDK's load-success status [3]
            assertTrue(lines.any { it.contains("[3]") })
        } finally {
            AdRegistry.getInstance().slots.value = null
        }
    }
}
