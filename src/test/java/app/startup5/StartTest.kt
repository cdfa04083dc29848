package app.startup5

import android.Manifest
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    @org.robolectric.annotation.Config(application = android.app.Application::class)
    fun splashShowsItsProgressThroughItsBindingAndAsksForPermissions() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(splash.findViewById<ProgressBar>(R.id.splash_progress))
        assertTrue(splash.findViewById<TextView>(R.id.splash_progress_tv)!!.text.startsWith("正在计算步数..."))
        val asked = shadowOf(splash).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.READ_PHONE_STATE))
    }
}
