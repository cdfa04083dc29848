/*
 * Tracking contract; isEnabled asks Log.isLoggable about tag Tracker at level plus two, so level 0
 * checks VERBOSE.
 */
package app.timing

interface Tracker {
    fun trackEvent(string: String, params: Map<String, String>)
    fun trackScreen(string: String)

    companion object {
        fun isEnabled(level: Int): Boolean = android.util.Log.isLoggable("Tracker", level + 2)
    }
}
