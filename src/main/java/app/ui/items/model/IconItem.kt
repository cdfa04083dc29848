package app.ui.items.model

import android.annotation.SuppressLint

import app.cache.model4.UpdateInfo

/**
 * مدل داده برای هر آیتم آیکن
 */
@SuppressLint("ParcelCreator")
class IconItem(type: Int, ts: Long = 0, inc: Boolean = false, act: Boolean = false) : 
    UpdateInfo(type, ts, inc, act) {
    var selected = false
}
