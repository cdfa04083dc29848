/*
 * Callback that accepts an ad status and does nothing with it.
 */
package app.sleep.fragment2

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusIgnoreCallback : (AdStatus) -> Unit {
    override fun invoke(value: AdStatus) {
        // ignored
    }
}
