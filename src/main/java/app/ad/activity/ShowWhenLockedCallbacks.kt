/*
 * Lets chosen activities appear above the keyguard. Callers put class names into classNames, and
 * when a matching activity is created it is marked show-when-locked through both the API 27+
 * method and the window flag. All other lifecycle callbacks do nothing, so a name must be added
 * before that activity is created.
 */
package app.ad.activity

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

class ShowWhenLockedCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Compared with activity.javaClass.name, so entries need the full binary name (nested classes
     * use $); it is a plain ArrayList, so fill it before callbacks run.
     */
    @JvmField
    val classNames = arrayListOf<String>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (classNames.contains(activity.javaClass.name)) {
            // Show on top of the screen lock (keyguard)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // setShowWhenLocked exists only from API 27 (O_MR1), hence the version check.
                activity.setShowWhenLocked(true)
            }
            // Also set the legacy show-when-locked window flag
            activity.window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
