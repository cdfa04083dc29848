/*
 * On each tick, stores its fixed interval in StepStore's MMKV under AutoStepManager's key and logs
 * the tick number.
 */
package core.step.module.sensor.impl.auto

import core.step.module.sensor.impl.store.StepStore

class WelfareTickConsumer(val interval: Long) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        StepStore.getInstance().mmkv.encode(AutoStepManager.KEY_INTERVAL, interval)
        AutoStepManager.logger.d("welfare tick $tick")
    }
}
