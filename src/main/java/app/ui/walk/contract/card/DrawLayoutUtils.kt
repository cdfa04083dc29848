/*
 * Declares what a walk card view gives its controller: its root layout, gold, wallet, step and
 * progress animations, countdown text with visibility and clicks, and a daily task list with a
 * click listener.
 */
package app.ui.walk.contract.card

import android.view.View
import android.widget.RelativeLayout
import app.listener.base.item.click.task.OnTaskClickListener
import app.reward.dialog2.TaskItem

interface DrawLayoutUtils {
    fun getChildRootView(): RelativeLayout
    fun showSuspension()
    fun setBigBtnClickListener(listener: View.OnClickListener)
    fun playGoldAnimation()
    fun animateWalletCount(targetCount: Int)
    fun animateStepCount(targetCount: Int)
    fun animateProgress(step: Int)
    fun setCountdownText(content: String)
    fun setCountDownViewVisible(visible: Boolean)
    fun setCountdownClickListener(listener: View.OnClickListener)
    fun setDailyTask(data: List<TaskItem>)
    fun setTaskClickListener(listener: OnTaskClickListener?)
}
