/*
 * Resets the step count through the routed StepProvider when a per-minute time tick broadcast
 * arrives on a new calendar day.
 */
package core.step.module.sensor.impl.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.countdown.StepProvider
import core.kit.main.router.ServiceRouter
import core.step.module.sensor.impl.provider.StepResetConsumer
import java.util.Calendar

class TimeTickReceiver : BroadcastReceiver() {

    private var day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_TIME_TICK) {
            return
        }
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        if (today != day) {
            // The day advances before the provider lookup, so if no provider is found, that day's
            // reset is not tried again.
            day = today
            val provider = ServiceRouter.navigation("/common/step/provider") as StepProvider? ?: return
            StepResetConsumer(provider).accept(intent)
        }
    }
}
