package app.ad.provider

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ad.config2.ConfigHelper as AdViewModel
import app.ui.dialog.Marker as Tagged
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Watches activity lifecycle events and starts the ad refresh the first time a [Tagged]
 * activity is resumed.
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    val mainShown = AtomicBoolean( false )

    companion object {
        /** Lazily created single instance of this class */
        @JvmField
        val instanceProvider: Lazy<ActivityTracker> = lazy { ActivityTracker() }
    }

    override fun onActivityResumed( activity: Activity ) {
        if ( !mainShown.get() && (activity is Tagged) ) {
            mainShown.set( true )
            AdViewModel.startRefresh()
        }
    }

    override fun onActivitySaveInstanceState( activity: Activity, outState: Bundle ) { }
    override fun onActivityStarted( activity: Activity ) { }
    override fun onActivityPaused( activity: Activity ) { }
    override fun onActivityStopped( activity: Activity ) { }
    override fun onActivityDestroyed( activity: Activity ) { }
    override fun onActivityCreated( activity: Activity, savedInstanceState: Bundle? ) { }
}
