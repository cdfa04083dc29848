/*
 * Base for click actions on views, with a shared helper that reads a boolean from the app
 * preferences.
 */
package app.ads.presenter

import android.view.View
import app.prefs.PrefsHelper

sealed class ViewAction() {
    constructor(tag: Any?) : this()

    abstract fun onViewClick(v: View)

    companion object {
        fun getBoolean(key: String, defaultValue: Boolean): Boolean =
            PrefsHelper.prefs.getBoolean(key, defaultValue)
    }
}
