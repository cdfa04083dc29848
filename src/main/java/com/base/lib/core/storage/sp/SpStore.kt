/*
 * Reads and writes the app's default SharedPreferences, fetched again on each call. The puts use
 * apply, which updates memory at once and writes to disk in the background.
 */
package com.base.lib.core.storage.sp

import android.content.SharedPreferences
import android.preference.PreferenceManager
import core.base.common.ui.page.base.ComponentHolder

object SpStore {
    fun sp(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(ComponentHolder.baseAppComponent.context())

    fun getLong(key: String, defValue: Long): Long = sp().getLong(key, defValue)

    fun putLong(key: String, value: Long) = sp().edit().putLong(key, value).apply()

    fun putInt(key: String, value: Int) = sp().edit().putInt(key, value).apply()
}
