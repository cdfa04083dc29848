/*
 * Guide step that suspends until an intro guide dialog emits a result, then resumes with true. The
 * dialog is shown in the host fragment's child fragment manager, and the continuation is resumed
 * through a wrapper.
 */
package app.reward.dialog2

import com.common.kit.app.base.helper.StepRunner.StepContinuation as GuardedContinuation
import app.biz.lib.guide.flow.step.core.GuideStep
import core.step.module.ui.dialog.IntroGuideDialog
import com.cc.bb.base.b.VestComponent
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 引导弹窗控制器：负责展示引导弹窗并在弹窗返回结果后继续
 */
class IntroGuideController(
    val component: VestComponent,
    index: Int,
) : GuideStep() {
    /** 展示引导弹窗，弹窗返回结果后得到 true */
    override suspend fun showIntroGuide(): Boolean = suspendCoroutine { continuation ->
        val guarded = GuardedContinuation(continuation)
        val fragmentManager = component.hostFragment.childFragmentManager
        val dialog = IntroGuideDialog()
        // Only an emission resumes the coroutine. If the dialog completes or errors without
        // emitting, the step stays suspended.
        dialog.showDialog(fragmentManager, "IntroGuideDialog").subscribeBy {
            guarded.resume(true)
        }
    }
}
