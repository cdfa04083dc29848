/*
 * Reads one application meta-data value as text and falls back to a default.
 */
package com.common.meta

import android.content.Context
import android.content.pm.PackageManager

object MetaDataReader {
    fun getString(context: Context, key: String, defaultValue: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // An integer value such as 5 comes back as "5". A missing bundle or key yields
        // defaultValue.
        return info.metaData?.get(key)?.toString() ?: defaultValue
    }
}
