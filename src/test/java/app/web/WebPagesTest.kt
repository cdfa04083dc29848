package app.web

import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.highlight.HighlightDescActivity
import app.web2.WebViewActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.WebToolBarFragment
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.text.StringDecoder

/** The web page loads its address, shows its title and closes by its buttons; the route pages open as routes. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private fun openWeb(address: String): WebViewActivity? {
        val main = StartPath.open()
        val finished = ArrayList<Boolean>()
        // the page's two extras are named by hidden strings that decode alike, so the caller's title stands for both
        WebViewActivity.startActivity(main, address, address) { finished += it }
        StartPath.settle()
        return StartPath.front() as? WebViewActivity
    }

    @Test
    fun webPageLoadsItsAddressAndItsButtonsClose() {
        val address = System.getProperty("app.server") + "help.html"
        val page = openWeb(address)!!
        val web = page.findViewById<WebView>(R.id.web_view)
        assertEquals(address, shadowOf(web).lastLoadedUrl)
        // a secure page loads no plain-HTTP scripts or frames
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web!!.settings.mixedContentMode)
        assertEquals(address, page.findViewById<TextView>(R.id.title_view)!!.text.toString())
        page.findViewById<android.view.View>(R.id.reload_button)!!.performClick()
        assertTrue(page.isFinishing)

        val again = openWeb(address)!!
        again.findViewById<android.view.View>(R.id.back_button)!!.performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun webPageWithoutAnAddressCloses() {
        assertEquals(null, openWeb(""))
    }

    @Test
    fun highlightPageOpensByItsRouteAndStopsAtItsHiddenColour() {
        val main = StartPath.open()
        ARouter.getInstance().build("/rp/androidData").navigation(main)
        // its highlight colour is a hidden string (decodes to ""), which Color.parseColor refuses
        val stop = assertThrows(StringIndexOutOfBoundsException::class.java) { StartPath.settle() }
        assertTrue(stop.stackTrace.any { it.className == HighlightDescActivity::class.java.name })
    }

    @Test
    fun webToolbarRouteOpensIntoTheContainer() {
        val main = StartPath.open()
        ARouter.getInstance().build("/open/activity/container")
            .withString(StringDecoder.decode(byteArrayOf(), 246), "/pipe/sense/webToolbar").navigation(main)
        StartPath.settle()
        val page = StartPath.front() as app.container.ContainerActivity
        val fragment = page.supportFragmentManager.fragments.single() as WebToolBarFragment
        // no request is stored under the toolbar's (hidden) key, so the toolbar keeps its title
        assertEquals("", fragment.toolbarTitle)
        assertTrue(fragment.requireView().findViewById<Toolbar>(R.id.toolbar) != null)
    }
}
