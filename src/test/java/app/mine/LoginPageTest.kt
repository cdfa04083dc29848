package app.mine

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.crashreport.FragmentNavigator
import app.prefs.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The login page (`/rpg/fragment/login`) over the main page. The Mine page's link builds its route from hidden
 * strings (ARouter refuses the empty path), so the page is opened by its route and shown as the container does.
 */
@RunWith(RobolectricTestRunner::class)
class LoginPageTest {

    @After
    fun clearStore() {
        PrefsHelper.prefs.edit().clear().commit()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun openLogin(main: FragmentActivity): View {
        val page = ARouter.getInstance().build("/rpg/fragment/login").navigation() as Fragment
        FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
        idle(1)
        return page.requireView()
    }

    @Test
    fun guestLoginThatStopsOnAHiddenNameShowsThePagesError() {
        val main = StartPath.open() as FragmentActivity
        val toasts = ShadowToast.shownToastCount()
        val login = openLogin(main)
        login.findViewById<View>(R.id.agreement_check_box)!!.performClick()
        login.findViewById<View>(R.id.tourist_login_button)!!.performClick()
        StartPath.waitFor { ShadowToast.shownToastCount() > toasts }
        // the login stops before keeping a user: the device id's secure setting and the chat database have hidden
        // names (README); the page shows its error
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun guestLoginNeedsTheAgreementAndWeChatLoginIsAnsweredUnavailable() {
        val main = StartPath.open() as FragmentActivity
        val toasts = ShadowToast.shownToastCount()
        val login = openLogin(main)
        login.findViewById<View>(R.id.tourist_login_button)!!.performClick()
        idle(2)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        login.findViewById<View>(R.id.agreement_check_box)!!.performClick()
        login.findViewById<View>(R.id.wx_login_button)!!.performClick()
        StartPath.waitFor { ShadowToast.showedToast("No sign-in service") }
        assertTrue(ShadowToast.showedToast("No sign-in service"))
    }
}
