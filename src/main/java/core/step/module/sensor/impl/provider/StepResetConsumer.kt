/*
 * Resets the provider's steps on every event, whatever the event carries.
 */
package core.step.module.sensor.impl.provider

import app.countdown.StepProvider
import io.reactivex.rxjava3.functions.Consumer

class StepResetConsumer(val provider: StepProvider) : Consumer<Any> {
    override fun accept(event: Any) {
        provider.resetSteps()
    }
}
