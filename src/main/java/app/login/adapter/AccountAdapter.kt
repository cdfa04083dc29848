/*
 * Binds each LoginItem to a row: the title shows the item's icon on its left, and the subtitle
 * shows either the item's text or a trailing arrow. One child view id is registered at
 * construction so that taps on it reach the adapter's child-click listener.
 */
package app.login.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.candroidnfq.rkcctssonar.ixk.R

import app.login.model.LoginItem

import app.ui.common.NoValue
import app.ui.common.Success

class AccountAdapter(list: MutableList<LoginItem>) :
    BaseQuickAdapter<LoginItem, BaseViewHolder>(R.layout.p0a, list) {

    init {
        addChildClickViewIds(R.id.vvx)
    }

    override fun convert(helper: BaseViewHolder, item: LoginItem) {
        val titleView = helper.getView<AppCompatTextView>(R.id.cnm)
        val subtitleView = helper.getView<AppCompatTextView>(R.id.mpx)
        titleView.setText(item.title)
        val icon = ContextCompat.getDrawable(context, item.iconRes)
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size first.
        icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        titleView.setCompoundDrawables(icon, null, null, null)
        // Without a subtitle an arrow is shown; otherwise the subtitle text is shown without drawables
        val subtitleResult = if (item.subtitle.isNullOrEmpty()) {
            val arrow = ContextCompat.getDrawable(context, R.drawable.ylo)
            arrow?.setBounds(0, 0, arrow.minimumWidth, arrow.minimumHeight)
            subtitleView.setCompoundDrawables(null, null, arrow, null)
            Success(Unit)
        } else {
            NoValue
        }
        // Rows are recycled, so the text branch clears drawables to keep an arrow from a previous
        // binding from staying visible.
        when (subtitleResult) {
            is Success -> {}
            NoValue -> {
                subtitleView.setText(item.subtitle)
                subtitleView.setCompoundDrawables(null, null, null, null)
            }
        }
    }
}
