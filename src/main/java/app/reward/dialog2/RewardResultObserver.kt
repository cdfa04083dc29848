/*
 * Observes reward results and, on every change including null, posts a RewardRunnable to the
 * component's task adapter. The runnable carries this observer's settings and the result.
 */
package app.reward.dialog2

import androidx.lifecycle.Observer
import app.ads.config.ResultInfo
import com.cc.bb.base.b.VestComponent
import com.mc.cpyr.running.common.bank.GoldType

/**
 * 奖励结果观察者：收到结果后投递任务展示奖励弹窗
 */
class RewardResultObserver<T>(
    val component: VestComponent,
    val index: Int,
    val goldType: GoldType,
    val count: Int,
    val autoClose: Boolean,
    val onDone: () -> Unit,
) : Observer<ResultInfo?> {

    override fun onChanged(result: ResultInfo?) {
        component.taskAdapter.post(
            RewardRunnable(this, result)
        )
    }
}
