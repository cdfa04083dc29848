/*
 * Task that builds a pop dialog from a reward result plus the observer's gold type and count,
 * shows it, then hides the component if asked and calls onDone.
 */
package app.reward.dialog2

import app.ads.config.ResultInfo
import app.dialog.pop.PopDialogFragment as PopDialogFactory
import com.cc.bb.base.b.VestComponent
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 奖励结果处理任务：创建并展示奖励弹窗
 */
class RewardRunnable(
    val owner: RewardResultObserver<*>,
    val info: ResultInfo?,
) : Runnable {

    /**
     * Example: extraText "3" gives task index 3, while null info or extraText "x" falls back to
     * owner.index.
     */
    override fun run() {
        // 获取 Task 索引（如果携带则取携带的值，否则使用默认索引）
        val taskIndex = info?.extraText?.toIntOrNull() ?: owner.index
        // 优先使用结果中的时间戳，否则使用当前时间
        val tag = info?.timestamp ?: System.currentTimeMillis().toString()
        // 创建奖励弹窗
        val dialog = PopDialogFactory.newInstance(taskIndex, tag, owner.goldType.value, owner.count)
        // 显示奖励弹窗，并在启用自动关闭时隐藏视图并执行完成回调
        val fragmentManager = owner.component.hostFragment.childFragmentManager
        val reward = dialog.showDialog(fragmentManager, "RewardDialog")
        // Runs once the dialog emits. autoClose only decides hiding, and onDone is called either
        // way.
        reward.subscribeBy {
            if (owner.autoClose) {
                owner.component.view.hide()
            }
            owner.onDone()
        }
    }
}
