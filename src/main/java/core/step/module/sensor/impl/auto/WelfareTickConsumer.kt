package core.step.module.sensor.impl.auto

class WelfareTickConsumer(val interval: Long) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        AutoStepManager.savedInterval = interval
        AutoStepManager.logger.d("welfare tick $tick / $interval s")
    }
}
