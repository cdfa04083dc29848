/*
 * Defines a data-bound list header with text fields, an observable badge count, a margin and an
 * icon.
 */
package app.ui.item

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import net.mobile.messenger.app.R
import app.list.core.adapter.multi.entity.SleepItem

/**
 * 说明 ： 列表项的 Header
 */
data class HeaderItem(
    var title: String = "",
    var subtitle: String = "",
    var description: String = "",
    var badge: ObservableInt = ObservableInt(0),
    var margin: Int = 0,
    var icon: Int = R.drawable.ic_item_default
) : SleepItem {
    override val layoutId: Int = R.layout.ccx
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var hint = ObservableField("")
}
