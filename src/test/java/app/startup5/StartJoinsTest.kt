package app.startup5

import android.widget.ImageView
import app.delegate.init.ActivityTracker
import app.engine.core.bridge.api.EngineInitializer
import app.glide.listener.ImageRequestBuilder
import host.StartPath
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** What the app's start joins: the ad SDK's start, the activity tracker and the image loader. */
@RunWith(RobolectricTestRunner::class)
class StartJoinsTest {

    @Test
    fun appStartStartsTheAdSdkWithTheApplication() {
        StartPath.open()
        // once a process, as SdkManager starts it: the first App of the run
        assertTrue(EngineInitializer.application is com.xd.run.app.App)
    }

    @Test
    fun trackerDumpsTheLogsWhenTheLastPageCloses() {
        // one process a run: pages that earlier test classes left started still count
        ActivityTracker.getInstance().startedCount = 0
        val main = StartPath.open()
        val logs = File(main.externalCacheDir, "logs")
        assertFalse(logs.exists())
        main.finish()
        StartPath.settle()
        StartPath.waitFor { logs.isDirectory }
        assertTrue(logs.isDirectory)
    }

    @Test
    fun imagesLoadThroughGlideWithThePlaceholder() {
        val main = StartPath.open()
        val icon = ImageView(main)
        assertTrue(ImageRequestBuilder.getInstance().onResourceReady(icon, "file:///android_asset/none.png", 0, 0, 0, 0))
        assertNotNull(icon.drawable)
    }
}
