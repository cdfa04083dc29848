package com.base.ktx.scene.step

import androidx.fragment.app.Fragment
import com.base.common.lib.ui.chain.SceneRunner
import kotlin.coroutines.Continuation

object SceneSteps {
    fun addStep(owner: Fragment, runner: SceneRunner, step: (Continuation<Boolean>) -> Unit) {
        runner.steps.add(step)
    }
}
