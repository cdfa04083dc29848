/*
 * Opens one app-private SharedPreferences file the first time the object is used and writes string
 * values to it synchronously.
 */
package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

@SuppressLint("StaticFieldLeak")
object PrefsHelper {

    @JvmField
    var prefs: SharedPreferences

    init {
        prefs = AppComponentHolder.baseAppComponent.context()
            .getSharedPreferences(StringDecoder.decode(byteArrayOf(), 151), Context.MODE_PRIVATE)
        ByteStringDecoder.decode(byteArrayOf(), 92)
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        val editor = prefs.edit()
        editor.putString(key, value)
        // commit writes on the calling thread and blocks until the value is stored.
        editor.commit()
    }

}
