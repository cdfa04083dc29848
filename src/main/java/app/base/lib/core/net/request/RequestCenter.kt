/*
 * Strings live in private SharedPreferences named after this class, opened on first use with the
 * app component's context; put saves with apply, and storage.read reads a key when its Single is
 * subscribed.
 */
package app.base.lib.core.net.request

import android.content.Context
import android.content.SharedPreferences
import core.base.common.ui.page.base.ComponentHolder
import io.reactivex.Single

/** Small records kept by key in the app's storage; an absent key reads as "". */
object RequestCenter {

    class Storage(private val prefs: SharedPreferences) {
        fun read(key: String): Single<String> = Single.fromCallable { prefs.getString(key, "") ?: "" }
    }

    private val prefs: SharedPreferences by lazy {
        ComponentHolder.baseAppComponent.context().getSharedPreferences(RequestCenter::class.java.name, Context.MODE_PRIVATE)
    }

    val storage by lazy { Storage(prefs) }

    /**
     * Joins the two strings in order, e.g. "ab" and "12" give "ab12".
     */
    fun encode(message: String, hex: String): String = message + hex

    fun put(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
