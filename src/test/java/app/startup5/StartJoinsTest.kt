package app.startup5

import android.widget.ImageView
import app.ads.banner.AdRegistry
import app.core.config.AppRegistry
import app.proxy.config.AppProxy
import app.work.factory.AtWorkFactory
import app.delegate.init.ActivityTracker
import app.engine.core.bridge.api.EngineInitializer
import app.glide.listener.ImageRequestBuilder
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** What the app's start joins: the app info, the ad SDK's start, the activity tracker and the image loader. */
@RunWith(RobolectricTestRunner::class)
class StartJoinsTest {

    @Test
    fun appStartStartsTheAdSdkWithTheApplication() {
        StartPath.open()
        // once a process, as SdkManager starts it: the first App of the run
        assertTrue(EngineInitializer.application is com.xd.run.app.App)
    }

    @Test
    fun appStartTakesTheAppInfoAndTheSdkProviderWithItsConfigResults() {
        val main = StartPath.open()
        assertTrue(AppRegistry.app.get() is app.info.impl.AppInfo)
        // the meta-data keys are hidden strings: the channel is its hidden default
        assertEquals(main.packageName, AppProxy.packageName)
        assertEquals("", AppProxy.channel)
        assertEquals(false, AtWorkFactory.instance.provider.itMatchState.value)
        // the SDK's ad config result launches the slot key fetch
        StartPath.waitFor { AdRegistry.getInstance().pendingSlots.value != null }
        println("slots: ${AdRegistry.getInstance().slots.value?.code}, pending: ${AdRegistry.getInstance().pendingSlots.value?.code}, retry: ${AdRegistry.getInstance().retrySlots.value?.code}")
        assertEquals(0, AdRegistry.getInstance().pendingSlots.value?.code)
        assertTrue(AdRegistry.getInstance().retrySlots.value != null)
        assertTrue(AdRegistry.getInstance().loadFilters.contains(app.init2.AppInitCallback.FlagResolver))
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
