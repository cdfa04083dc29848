/*
 * Shows the envelope test page, taken from its ARouter path, in the main activity and keeps the
 * exception its first show raises, so the page's view can still be read afterwards. The test
 * passes only if loading_image already carries an animation and the exception's class is exactly
 * StringIndexOutOfBoundsException.
 */
package app.scenes

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import app.crashreport.FragmentNavigator
import com.alibaba.android.arouter.launcher.ARouter
import host.StartPath
import net.candroidnfq.rkcctssonar.ixk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Envelope test (`/redPack/fragment/envelope_test`): its first Lottie step starts the loading spin; the page's first show stops on its hidden title colour. */
@RunWith(RobolectricTestRunner::class)
class EnvelopeTestPageTest {

    @Test
    fun startsTheSpinThenStopsOnTheHiddenColour() {
        // Creates the androidx.startup provider so its initializers run before the activity opens.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val main = StartPath.open() as FragmentActivity
        val page = ARouter.getInstance().build("/redPack/fragment/envelope_test").navigation() as Fragment
        val stop = runCatching {
            FragmentNavigator.showFragment(main.supportFragmentManager, page, android.R.id.content, "")
            StartPath.settle()
        }.exceptionOrNull()
        // requireView works here because the view was created before the exception stopped the
        // show.
        val spin = page.requireView().findViewById<ImageView>(R.id.loading_image)!!.animation
        println("Envelope test page: spin ${spin?.javaClass?.simpleName}; first show stopped on ${stop?.javaClass?.simpleName}: ${stop?.message}")
        assertNotNull(spin)
        // Comparing javaClass rejects subclasses, which an is check would accept.
        assertEquals(StringIndexOutOfBoundsException::class.java, stop?.javaClass)
    }
}
