/*
 * Writes typed values into one private SharedPreferences file through a single shared Editor; both
 * are created lazily from the application context on first use.
 */
package app.cache.info

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.util.text.codec.bytes.ByteStringDecoder

object PrefsStore {
    /**
     * The cast requires AppContext to return an Application instance; otherwise it throws on first
     * access.
     */
    val prefs: SharedPreferences by lazy {
        (AppContext.getContext() as Application).getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(105, 55, 24, 65, 71, 38, 34, 47, 38, 35), 227), Context.MODE_PRIVATE)
    }
    val editor: SharedPreferences.Editor by lazy {
        prefs.edit()
    }
    /**
     * 保存值
     */
    fun <T> putValue(key: String, value: T?) {
        // A value of any type other than Int, Boolean, Float, Long or String, including null,
        // writes nothing, but commit still runs.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            else -> {}
        }
        // commit writes to disk synchronously on the calling thread.
        editor.commit()
    }

    fun putBoolean(key: String, value: Boolean) = putValue(key, value)
}
