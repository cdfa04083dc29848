/*
 * Writes start-up messages to the debug log, tagged with the class's simple name, through one
 * lazily created shared instance.
 */
package app.ui.startup.sync

import android.util.Log

/** Logs the steps of the app's start-up. */
class StartupTracker private constructor() {

    fun log(message: String) {
        Log.d(StartupTracker::class.java.simpleName, message)
    }

    fun logStep(message: String) = log(message)

    companion object {
        private val tracker by lazy { StartupTracker() }

        fun getInstance(): StartupTracker = tracker
    }
}
