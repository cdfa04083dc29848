/*
 * Shows an AdDialogFragment when an activity resumes more than 20 seconds after the app went to
 * the background. onActivityStopped records whether the process has left the foreground and when;
 * onActivityResumed reads both, may show the dialog, then clears the flag.
 */
package app.ads.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.dialog.Marker
import app.tab.dialog.AdDialogFragment
import app.util.log.LogUtils
import app.crashreport.ProcessUtils

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * True from a stop that found the app out of the foreground until the next resume.
     */
    @JvmField
    var wasInBackground = false
    /**
     * Wall-clock millis of the stop that set the flag.
     */
    @JvmField
    var backgroundTimestamp = 0L

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so one instance is created on first access.
         */
        val lazyInstance = lazy { ActivityTracker() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 42)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        LogUtils.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 194),
            ByteStringDecoder.decode(byteArrayOf(), 131) + wasInBackground +
                StringDecoder.decode(byteArrayOf(), 126) + (System.currentTimeMillis() - backgroundTimestamp)
        )
        // Stopped at 100000 and resumed at 125000 gives 25000, so the dialog shows; at exactly
        // 120000 it does not. The activity must also be a FragmentActivity, which provides
        // supportFragmentManager, and a Marker.
        if (wasInBackground && (System.currentTimeMillis() - backgroundTimestamp > 20_000) &&
            activity is FragmentActivity && activity is Marker
        ) {
            LogUtils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 186), StringDecoder.decode(byteArrayOf(), 229))
            val adPosition = ByteStringDecoder.decode(byteArrayOf(), 15)
            val dialog = AdDialogFragment.newInstance(adPosition, callback = AdStatusConsumer.instance)
            val fragmentManager = activity.supportFragmentManager
            // The tag prefix is decoded in place: each byte is XORed with the one before it, the first with a fixed key
            val tagPrefix = byteArrayOf()
            StringDecoder.decodeInPlace(tagPrefix, 25)
            dialog.show2(fragmentManager, String(tagPrefix, Charsets.UTF_8) + '#' + adPosition).subscribe()
        }
        // Cleared on every resume, shown or not, so each background period is checked once.
        wasInBackground = false
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Keeps the first stop's timestamp during a background period; while still in the
        // foreground, each stop resets it.
        if (!wasInBackground) {
            wasInBackground = !ProcessUtils.isAppInForeground()
            backgroundTimestamp = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
