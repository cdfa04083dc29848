/*
 * Starts a one-shot timer on the main thread. After the given seconds, it looks up the routed
 * StepProvider and passes the timer's tick to StepEventConsumer so tracking can begin. A missing
 * provider is skipped, and errors go to an empty handler.
 */
package core.step.module.ui.startup

import app.countdown.StepProvider
import core.kit.main.router.ServiceRouter
import core.step.module.sensor.impl.provider.StepEventConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

object StartupTasks {
    // starts the step count a few seconds after the main page opens
    fun start(delaySeconds: Long) {
        Observable.timer(delaySeconds, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe({
                val provider = ServiceRouter.navigation("/common/step/provider") as StepProvider?
                if (provider != null) {
                    StepEventConsumer(provider).accept(it)
                }
            }, {})
    }
}
