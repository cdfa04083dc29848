package app.analytics

import app.proxy.config.CfgListenerDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import host.StartPath
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The analytics provider, started by its route, sends the app's tracked events with the common parameters to the statistics SDK. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsProviderTest {

    @Test
    fun analyticsProviderForwardsTrackedEvents() {
        val main = StartPath.open()
        ARouter.getInstance().build("/platform/analysegdt/gdt").navigation(main)
        CfgListenerDispatcher.broadcast("page_open", mapOf("from" to "steps"))
        val sent = ShadowLog.getLogsForTag("TJManager").map { it.msg }
        assertTrue(sent.toString(), sent.any { it.startsWith("page_open ") && "from=steps" in it && "app_version=" in it })
    }
}
