/*
 * Shared state for automatic step work: a tagged logger, a started flag, a timer assigned later,
 * and disposables. release clears the disposables and leaves the container reusable.
 */
package core.step.module.sensor.impl.auto

import core.base.common.ui.tool.log.TagLogger
import core.step.module.sensor.impl.store.StepStore
import io.reactivex.rxjava3.disposables.CompositeDisposable

object AutoStepManager {

    const val KEY_INTERVAL = "welfare_interval"

    val logger = TagLogger.tag("AutoStepManager")

    var autoStarted = false

    lateinit var timer: StepTimer

    val disposables = CompositeDisposable()

    /**
     * Reads back the value WelfareTickConsumer writes, or 0 when nothing is stored.
     */
    fun getSavedInterval(): Long = StepStore.getInstance().mmkv.decodeLong(KEY_INTERVAL, 0L)

    fun release() {
        disposables.clear()
    }
}
