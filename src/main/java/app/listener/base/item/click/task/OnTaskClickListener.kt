/*
 * Single-method callback for a tap on a task row, given the view, item and position.
 */
package app.listener.base.item.click.task

import android.view.View
import app.reward.dialog2.TaskItem

fun interface OnTaskClickListener {
    fun onTaskClick(view: View, item: TaskItem, position: Int)
}
