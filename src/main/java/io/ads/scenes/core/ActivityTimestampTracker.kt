/*
 * Records, through AdsGuard.enforceAdPolicy(), when a LockScreenActivity or FullScreenActivity is
 * created, and writes 0 to the same field when it is destroyed. Other activity types and lifecycle
 * stages are ignored.
 */
package io.ads.scenes.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.fullscreen2.FullScreenActivity
import app.lockscreen.LockScreenActivity
import java.util.Date
import ads.guard.AdsGuard

class ActivityTimestampTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (activity) {
            is LockScreenActivity -> {
                // Stores the creation time in epoch milliseconds; LockScreenActivity maps to
                // lastRequestTime and FullScreenActivity to lastLoadTime.
                AdsGuard.enforceAdPolicy().lastRequestTime.set(Date().time)
            }
            is FullScreenActivity -> {
                AdsGuard.enforceAdPolicy().lastLoadTime.set(Date().time)
            }
        }
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        when (activity) {
            is LockScreenActivity -> {
                // Any destroy resets the field, including one caused by a configuration change,
                // after which the next create stores a fresh time.
                AdsGuard.enforceAdPolicy().lastRequestTime.set(0)
            }
            is FullScreenActivity -> {
                AdsGuard.enforceAdPolicy().lastLoadTime.set(0)
            }
        }
    }

}
