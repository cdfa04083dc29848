/*
 * A BaseQuickAdapter that binds ToggleItem entries into data-bound rows. Each row's image gets an
 * active drawable and is enabled when the item is enabled, or an inactive drawable and is disabled
 * otherwise. View holders are built as BaseDataBindingHolder so that convert can reach the
 * SingleImageBase binding. Clicks on the child view R.id.fpl are registered so the adapter's
 * child-click listener receives them.
 */
package app.withdraw.ui.item

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.candroidnfq.rkcctssonar.ixk.R
import app.ui.common.NoValue
import app.ui.common.Outcome
import app.ui.common.Success
import app.ui.databinding.SingleImageBase

/**
 * No initial list is passed, so rows appear only after data is set on the adapter.
 */
internal class WithdrawItemAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.eqt, null as MutableList<Any>?) {
	init {
		addChildClickViewIds(R.id.fpl)
	}

	protected override fun convert(holder: BaseViewHolder, item: Any) {
		val holder2 = holder as BaseDataBindingHolder<*>
		val toggleItem = item as ToggleItem
		// Success means the enabled styling has already been applied, while NoValue routes the row
		// to the disabled styling in the when below.
		val data: Outcome<Unit>
		if (toggleItem.enabled) {
			(holder2.dataBinding as SingleImageBase?)?.imageView?.setImageResource(R.drawable.c2y)
			(holder2.dataBinding as SingleImageBase?)?.imageView?.isEnabled = true
			data = Success(Unit)
		} else {
			data = NoValue
		}
		when (data) {
			is Success<*> -> Unit
			NoValue -> {
				// Disabled items show the inactive icon and take no clicks
				(holder2.dataBinding as SingleImageBase?)?.imageView?.setImageResource(R.drawable.uci)
				(holder2.dataBinding as SingleImageBase?)?.imageView?.isEnabled = false
			}
		}
	}

	/**
	 * Required for the BaseDataBindingHolder cast in convert, which a plain BaseViewHolder would
	 * fail with ClassCastException.
	 */
	protected override fun createBaseViewHolder(view: View): BaseViewHolder {
		return BaseDataBindingHolder<ViewDataBinding>(view)
	}
}
