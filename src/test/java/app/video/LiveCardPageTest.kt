package app.video

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.crashreport.FragmentNavigator
import app.livecard.view.LiveCardFragment
import com.bytedance.sdk.dp.DPWidgetLiveCardParams
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The content SDK's live card list: nothing in the build opens it (the SDK's widget factory would), so it is opened as
 * a fragment with the parameters the factory would give it. With no live cards to load its first refresh shows the no-update toast for 1.5 s; offline it shows the
 * error view.
 */
@RunWith(RobolectricTestRunner::class)
class LiveCardPageTest {

    private fun open(): LiveCardFragment {
        val main = StartPath.open() as FragmentActivity
        val page = LiveCardFragment().apply { params = DPWidgetLiveCardParams() }
        FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
        StartPath.settle(1)
        return page
    }

    @Test
    fun firstRefreshWithNoCardsShowsTheNoUpdateToast() {
        val page = open()
        println("Live card: toast '${page.errorToastText.text}' visible=${page.errorToastLayout.visibility == View.VISIBLE}, rows ${page.adapter.itemCount}")
        assertEquals(View.VISIBLE, page.errorToastLayout.visibility)
        assertEquals(page.getString(com.bytedance.sdk.dp.R.string.ttdp_news_no_update_toast_text), page.errorToastText.text.toString())
        StartPath.settle(2)
        assertEquals(View.GONE, page.errorToastLayout.visibility)
    }

    @Test
    fun offlineShowsTheErrorView() {
        val main = StartPath.open() as FragmentActivity
        val manager = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)
        val page = LiveCardFragment().apply { params = DPWidgetLiveCardParams() }
        FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
        StartPath.settle(1)
        println("Live card offline: error view visible=${page.errorView.visibility == View.VISIBLE}")
        assertEquals(View.VISIBLE, page.errorView.visibility)
    }
}
