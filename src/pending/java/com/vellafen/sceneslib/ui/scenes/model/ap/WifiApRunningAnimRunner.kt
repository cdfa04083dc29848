package com.vellafen.sceneslib.ui.scenes.model.ap

import app.shared.base.helper.step.runner.StepRunner

suspend fun runningAnimRunner(stepRunner: StepRunner) {
    stepRunner.runStep()
}
