/*
 * Shows TaskItem rows in a BaseQuickAdapter, binding each item's four texts and image into a
 * data-bound row. Taps on two child views reach onTaskClickListener with the view, the item and
 * its position. setData replaces the whole list.
 */
package app.ui.adapter2

import app.listener.base.item.click.task.OnTaskClickListener
import app.reward.dialog2.TaskItem
import app.ui.databinding.main.DetailScreenBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import net.candroidnfq.rkcctssonar.ixk.R

class TaskAdapter :
    BaseQuickAdapter<TaskItem, BaseDataBindingHolder<DetailScreenBinding>>(R.layout.nyq) {

    /**
     * While null, child taps are ignored.
     */
    var onTaskClickListener: OnTaskClickListener? = null

    init {
        // Only these two child ids are registered, so only they fire the child-click callback
        // below.
        addChildClickViewIds(
            R.id.jn7,
            R.id.oen
        )
        setOnItemChildClickListener { _, view, position ->
            onTaskClickListener?.onTaskClick(view, getItem(position), position)
        }
    }

    fun setData(data: List<TaskItem>) {
        setList(data)
    }

    override fun convert(holder: BaseDataBindingHolder<DetailScreenBinding>, item: TaskItem) {
        val b = holder.dataBinding
        // If dataBinding is null, the row is left unbound.
        b?.apply {
            taskSubTitle.text = item.subtitle
            taskTitle.text = item.title
            taskHint.text = item.hint
            taskAction.text = item.action
            photoImage.setImageResource(item.imageRes)
        }
    }
}
