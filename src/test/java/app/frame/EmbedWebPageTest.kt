/*
 * The test navigates to the container route with two extras: one names the inner embed route, the
 * other gives a page address on the local test server. It then lets StartPath.settle() run the
 * queued work. That work must throw ARouter's HandlerException. Because the match is by class-name
 * prefix, any frame of EmbedWebFragment or its nested classes satisfies the check.
 */
package app.frame

import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.EmbedWebFragment
import host.StartPath
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.text.StringDecoder

/** The embedded web page opens into the container by its route and stops at the hidden route of the page it would hold. */
@RunWith(RobolectricTestRunner::class)
class EmbedWebPageTest {

    @Test
    fun embedRouteOpensIntoTheContainerAndStopsAtItsHiddenInnerRoute() {
        val main = StartPath.open()
        ARouter.getInstance().build("/open/activity/container")
            .withString(StringDecoder.decode(byteArrayOf(), 246), "/pipe/sense/web/embed")
            .withString("webUrl", System.getProperty("app.server") + "help.html").navigation(main)
        // navigation(main) must return without throwing, because the HandlerException is expected
        // only once settle runs the pending work.
        val stop = assertThrows(HandlerException::class.java) { StartPath.settle() }
        println("embed page stops: $stop at ${stop.stackTrace.first { it.className.startsWith(EmbedWebFragment::class.java.name) }}")
        assertTrue(stop.stackTrace.any { it.className.startsWith(EmbedWebFragment::class.java.name) })
    }
}
