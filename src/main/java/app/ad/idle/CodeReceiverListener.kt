/*
 * Finishes the held MainActivity on any KHReceiver event, ignoring the code.
 */
package app.ad.idle

import app.main.MainActivity
import com.tz.gg.kits.kl.KHReceiver

class CodeReceiverListener(val activity: MainActivity) : KHReceiver.Callback {

    override fun onEvent(code: String) {
        activity.finish()
    }

}
