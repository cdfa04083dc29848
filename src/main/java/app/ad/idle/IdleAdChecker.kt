/*
 * Repeats an idle check against MainActivity: each run may request a rewarded ad through AdLoader,
 * then schedules a new checker through AdDelegate on the activity's lifecycleScope, so the loop
 * continues for as long as AdDelegate keeps scheduling.
 */
package app.ad.idle

import ad.ui.dialog.AdLoader
import app.common.task.AdDelegate
import app.main.MainActivity
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.lifecycleScope

// Shows the "auto_video" ad once more than 15 s have passed since lastActiveTime, then runs again in 15 s.
class IdleAdChecker(val activity: MainActivity) : Runnable {
    override fun run() {
        // A paused activity skips the ad but still reschedules below.
        if (!activity.isPaused) {
            val now = System.currentTimeMillis()
            // Example: exactly 15 000 ms of idle time does not qualify; 15 001 ms does.
            if (now - activity.lastActiveTime > 15000) {
                val fm = activity.supportFragmentManager
                AdLoader.showRewardAd("auto_video", fm) { adStatus ->
                    if (adStatus == AdStatus.SHOW_SUCCESS) {
                        // Reached only when the ad reports SHOW_SUCCESS.
                        CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 16))
                    }
                }
            }
        }
        AdDelegate(activity.lifecycleScope).schedule(15000, IdleAdChecker(activity))
    }
}
