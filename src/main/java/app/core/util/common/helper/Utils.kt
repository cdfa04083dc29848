package app.core.util.common.helper

import android.view.View

object Utils {
    // debug logging is off in this build
    fun isLoggable(level: Int): Boolean = false

    fun updateView(view: View) {
        view.visibility = View.VISIBLE
    }
}
