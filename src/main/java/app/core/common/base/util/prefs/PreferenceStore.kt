/*
 * Reads a string from the preferences file named after the package name plus "_preferences".
 */
package app.core.common.base.util.prefs

import android.content.Context

object PreferenceStore {

    fun getString(context: Context, key: String, defaultValue: String): String? =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).getString(key, defaultValue)
}
