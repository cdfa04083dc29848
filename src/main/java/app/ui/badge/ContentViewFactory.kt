/*
 * Builds a BadgeView for a tab item, copying its resource id and title, with a null title stored
 * as "". The item must be a TabItem, or the cast throws.
 */
package app.ui.badge

import android.content.Context
import android.view.View
import core.kit.main.tab.host.item.TabItem
import app.widget.adapt.factory.AdViewModel

object ContentViewFactory : AdViewModel {
    override fun create(ctx: Context, context: Any?, item: Any): View {
        val mItem = item as TabItem
        return BadgeView(ctx).apply {
            mResId = mItem.getResId()
            mName = mItem.title ?: ""
        }
    }
}
