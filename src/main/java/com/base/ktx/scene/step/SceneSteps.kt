/*
 * Appends a step to a SceneRunner, to run after the steps added before it.
 */
package com.base.ktx.scene.step

import androidx.lifecycle.LifecycleOwner
import com.base.common.lib.ui.chain.SceneRunner
import kotlin.coroutines.Continuation

object SceneSteps {
    fun addStep(owner: LifecycleOwner, runner: SceneRunner, step: (Continuation<Boolean>) -> Unit) {
        runner.steps.add(step)
    }
}
