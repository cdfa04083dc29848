/*
 * Forwards list item taps to StepFragment, which selects the tapped adapter position.
 */
package app.step.listener

import com.chad.library.adapter.base.listener.OnItemClickListener
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.walk_run.module_step.view.StepFragment

/**
 * 列表Item点击-点击后通知页面选中点击的位置
 * @param fragment 页面Fragment
 * */
class ItemClickListener(
    private val fragment: StepFragment
): OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes straight from the adapter callback, so taps and scroll snaps both
        // reach selectItem.
        fragment.selectItem(position)
    }

}
