/*
 * On any event, starts tracking only while the provider is marked running and reports that it has
 * not started.
 */
package core.step.module.sensor.impl.provider

import app.countdown.StepProvider
import io.reactivex.rxjava3.functions.Consumer

class StepEventConsumer(val provider: StepProvider) : Consumer<Any> {
    override fun accept(event: Any) {
        if (provider.running.get() && !provider.isStarted) {
            provider.startTracking()
        }
    }
}
