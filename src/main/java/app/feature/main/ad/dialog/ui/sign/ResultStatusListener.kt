/*
 * Uses the same ordinal filter as AdStatusHandler: one ad status goes to EventTracker.trackLaunch,
 * and every other value is dropped.
 */
package app.feature.main.ad.dialog.ui.sign

import app.feature.main.ad.stats.event.EventTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object ResultStatusListener : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // only the fourth AdStatus value is reported
        if (status.ordinal == 3) {
            EventTracker.trackLaunch()
        }
    }
}
