/*
 * Starts the app with StartPath.open and checks two WeChat entry points. A refresh broadcast sent
 * to the app's own package must leave at least one log under the WxRegisterReceiver tag.
 * WXEntryActivity, launched with a command type extra, must already be finishing once setup
 * returns.
 */
package app.mine

import android.content.Intent
import android.os.Looper
import com.xd.run.wxapi.WXEntryActivity
import host.StartPath
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The WeChat entry page and the registration receiver, as the sign-in app reaches them. */
@RunWith(RobolectricTestRunner::class)
class WeChatTest {

    @Test
    fun registrationBroadcastReachesTheReceiver() {
        StartPath.open()
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP").setPackage(app.packageName))
        // Idling the main looper delivers the queued broadcast before the log is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("WxRegisterReceiver").isNotEmpty())
    }

    @Test
    fun entryPageClosesOnceItHasHandedOnTheAnswer() {
        StartPath.open()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, WXEntryActivity::class.java.name).putExtra("_wxapi_command_type", 1)
        val page = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        assertTrue(page.isFinishing)
    }
}
