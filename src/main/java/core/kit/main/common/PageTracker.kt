/*
 * Records each page name as a debug log line tagged PageTracker.
 */
package core.kit.main.common

import android.util.Log

object PageTracker {
    fun track(page: String) {
        Log.d("PageTracker", page)
    }
}
