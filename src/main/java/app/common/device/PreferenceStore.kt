/*
 * Holds one app-wide private SharedPreferences file, opened once from the base app component's
 * context when the object first loads, and writes string values into it.
 */
package app.common.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import support.text.StringDecoder

@SuppressLint("StaticFieldLeak")
object PreferenceStore {

    @JvmField
    var prefs: SharedPreferences =
        AppComponentHolder.baseAppComponent.context.getSharedPreferences(
            StringDecoder.decode(byteArrayOf(), 0x1e),
            Context.MODE_PRIVATE
        )

    init {
        StringDecoder.decode(byteArrayOf(), 0xd0)
    }

    fun putString(key: String, value: String) {
        val editor = prefs.edit()
        editor.putString(key, value)
        // commit writes to disk synchronously on the calling thread before returning.
        editor.commit()
    }
}
