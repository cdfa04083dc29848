package app.ui.badge

import android.content.Context
import android.view.View
import app.ui.fragment.FragmentItem
import app.widget.adapt.factory.AdViewModel

object ContentViewFactory : AdViewModel {
    override fun create(ctx: Context, context: Any?, item: Any): View {
        val mItem = item as FragmentItem
        return BadgeView(ctx).apply {
            mResId = mItem.getResId()
            mName = mItem.title
        }
    }
}
