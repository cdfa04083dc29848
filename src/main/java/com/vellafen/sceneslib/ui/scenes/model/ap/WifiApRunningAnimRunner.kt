/*
 * Runs the given StepRunner inside a coroutine by suspending on its run call.
 */
package com.vellafen.sceneslib.ui.scenes.model.ap

import com.common.kit.app.base.helper.StepRunner

suspend fun runningAnimRunner(stepRunner: StepRunner) {
    stepRunner.run()
}
