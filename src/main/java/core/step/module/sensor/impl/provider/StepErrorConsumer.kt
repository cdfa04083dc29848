/*
 * On an error, clears the provider's running flag and logs the error with the StepProvider tag.
 */
package core.step.module.sensor.impl.provider

import app.countdown.StepProvider
import core.base.common.ui.tool.log.TagLogger
import io.reactivex.rxjava3.functions.Consumer

class StepErrorConsumer(val provider: StepProvider) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        provider.running.set(false)
        TagLogger.tag("StepProvider").d("step events failed: $error")
    }
}
