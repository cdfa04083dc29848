package core.step.module.sensor.impl.auto

import core.base.common.ui.tool.log.TagLogger
import io.reactivex.rxjava3.disposables.CompositeDisposable

object AutoStepManager {

    val logger = TagLogger.tag("AutoStepManager")

    var autoStarted = false

    lateinit var timer: StepTimer

    var savedInterval = 0L

    val disposables = CompositeDisposable()

    fun getSavedInterval(): Long = savedInterval

    fun release() {
        disposables.clear()
    }
}
