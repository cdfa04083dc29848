package app.startup.prefs

import android.content.Context
import android.content.SharedPreferences
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder

/**
 * Writes booleans to a private preferences file named PreferenceStore, falling back to the app
 * component's context when none is given; apply saves in the background.
 */
class PreferenceStore(context: Context?) {
    private val prefs: SharedPreferences = (context ?: AppComponentHolder.baseAppComponent.context())
        .getSharedPreferences(PreferenceStore::class.java.simpleName, Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        var instance: PreferenceStore? = null
    }
}
