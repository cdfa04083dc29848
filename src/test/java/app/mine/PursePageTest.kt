/*
 * Robolectric tests that open the purse fragment by its ARouter path inside the activity from
 * StartPath and inspect its views. Both tests follow the same order: open the activity, show the
 * fragment into android.R.id.content, settle the looper, and only then call requireView, because
 * the view exists only after the fragment transaction has run. The first test counts the bottom
 * rows, waits for the login row, and follows the agreement button to WebViewActivity. The second
 * test expects a bottom-row tap to throw ARouter's HandlerException and expects a login tap to add
 * a toast while the row stays visible.
 */
package app.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.crashreport.FragmentNavigator
import app.web2.WebViewActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The purse (`/wallet/fm/home`), opened by its route: its tab (`WalletHomeTab`) is registered by nothing (README).
 * Its bottom rows are `PurseAdapter`'s, whose taps go to hidden routes; its login row asks WeChat sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class PursePageTest {

    @Test
    fun thePurseListsItsRowsOffersLoginAndOpensTheUserAgreement() {
        val main = StartPath.open() as FragmentActivity
        val page = ARouter.getInstance().build("/wallet/fm/home").navigation() as Fragment
        FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
        StartPath.settle()
        val view = page.requireView()
        val bottom = view.findViewById<RecyclerView>(R.id.rv_bottom_menu)!!
        println("Purse: bottom rows ${bottom.adapter!!.itemCount}, top menu visible ${view.findViewById<View>(R.id.top_menu_layout)!!.visibility == View.VISIBLE}")
        // The count comes from the adapter's data, so it holds before the rows are laid out.
        assertEquals(2, bottom.adapter!!.itemCount)
        // the user info request fails: the page shows the login row
        StartPath.waitFor { view.findViewById<View>(R.id.login_layout)!!.visibility == View.VISIBLE }
        view.findViewById<View>(R.id.btn_user_agreement)!!.performClick()
        // nextStartedActivity takes the next recorded start intent; if the click started nothing
        // it is null and the read below fails.
        val next = shadowOf(main.application).nextStartedActivity
        println("Purse: user agreement opens ${next.component!!.className}")
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aBottomRowTapStopsOnItsHiddenRouteAndTheLoginRowAsksWeChat() {
        val main = StartPath.open() as FragmentActivity
        val page = ARouter.getInstance().build("/wallet/fm/home").navigation() as Fragment
        FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
        StartPath.settle()
        val view = page.requireView()
        // runCatching keeps the exception thrown by the click so its type can be asserted.
        // getChildAt(0) needs the rows that the settle above laid out.
        val tapped = runCatching { view.findViewById<RecyclerView>(R.id.rv_bottom_menu)!!.getChildAt(0).performClick() }
        println("Purse: bottom row 0 tap: ${tapped.exceptionOrNull()}")
        assertTrue(tapped.exceptionOrNull() is HandlerException)
        StartPath.waitFor { view.findViewById<View>(R.id.login_layout)!!.visibility == View.VISIBLE }
        // The toast count is sampled before the tap, so the final assertion credits the tap itself
        // with the new toast.
        val toasts = ShadowToast.shownToastCount()
        view.findViewById<View>(R.id.login_layout)!!.performClick()
        StartPath.settle(2)
        println("Purse: login tap: toast '${ShadowToast.getTextOfLatestToast()}', login row visible ${view.findViewById<View>(R.id.login_layout)!!.visibility == View.VISIBLE}")
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.login_layout)!!.visibility)
        assertTrue(ShadowToast.shownToastCount() > toasts)
    }
}
