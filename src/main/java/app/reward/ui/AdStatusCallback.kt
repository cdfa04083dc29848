/*
 * Logs a tracking event only for the fourth-declared ad status constant; all other statuses do
 * nothing.
 */
package app.reward.ui

import app.proxy.config.EventTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oO0OOo0O.OoOOO00.oOooOoO

object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        if (adStatus.ordinal == 3) {
            EventTracker.onEvent(oOooOoO.oo0oOO(byteArrayOf(), 6))
        }
    }
}
