/*
 * Each test seeds the ad registry's slot config, adds SplashAdFragment to a bare FragmentActivity
 * and lets time pass. It then reads how the page closed from the activity's result code and
 * isFinishing. The config must be set before the fragment is added so that the fragment sees it
 * from its start. A config with or without the splash slot ends with -2; a failed or absent config
 * ends with -3.
 */
package app.startup

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.holder.status.AdEntryList
import app.ad.holder.status.AdTypeKey
import app.ads.banner.AdRegistry
import app.startup.callbacks.SplashAdFragment
import app.ui.adapt.model.Response2
import host.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash ad page: it waits for the ad config, loads the splash ad into its box, and closes with the ad's result (the slot key is hidden, so the load ends by its timer). */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {

    private fun open(config: Response2<AdEntryList>?): Pair<FragmentActivity, SplashAdFragment> {
        // Null leaves the config unset, which is the case where the page has to wait.
        AdRegistry.getInstance().slots.value = config
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = SplashAdFragment()
        // commitNow attaches the page synchronously, so it has started by the time open returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    @Test
    fun loadedConfigLoadsTheSplashAd() {
        StartPath.open()
        val splash = AdTypeKey("", "splash", "splash")
        val (activity, page) = open(Response2(0, null, AdEntryList(listOf(splash))))
        StartPath.settle(2)
        // The config's arrival has cancelled the wait timer, and the page is still open.
        assertTrue(page.countdown!!.isCancelled)
        assertFalse(activity.isFinishing)
        StartPath.settle(6)
        println("Splash ad loading under its hidden slot key: result ${shadowOf(activity).resultCode}, closing ${activity.isFinishing}")
        assertEquals(-2, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun configWithoutTheSplashSlotFailsTheAd() {
        StartPath.open()
        val (activity, _) = open(Response2(0, null, AdEntryList(emptyList())))
        StartPath.settle()
        println("Splash ad without its slot: result ${shadowOf(activity).resultCode}, closing ${activity.isFinishing}")
        assertEquals(-2, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedConfigClosesWithoutAd() {
        val (activity, _) = open(Response2(1, "no config"))
        StartPath.settle()
        assertEquals(-3, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noConfigClosesWhenTheWaitEnds() {
        val (activity, _) = open(null)
        // The first settle is too short for the wait to end. The second runs it out and closes
        // with -3, the same code as a failed config.
        StartPath.settle(2)
        assertFalse(activity.isFinishing)
        StartPath.settle(4)
        println("Splash ad without config: result ${shadowOf(activity).resultCode}, closing ${activity.isFinishing}")
        assertEquals(-3, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
