/*
 * Supplies the four preference key names that the periodic page loader needs, each read from
 * AdsDialogController's decoded strings on every access rather than stored here.
 */
package ads.internal

import app.ads.core.limit.refresh.PeriodicAdLoader as CacheRefresher

internal class AdPageKeys : CacheRefresher.AbstractPageLoader() {

    override val namespace: String get() {
        return AdsDialogController.prefKey
    }

    override val countKey: String get() {
        return AdsDialogController.tag
    }

    override val baseKey: String get() {
        return AdsDialogController.deviceId
    }

    override val timestampKey: String get() {
        return AdsDialogController.storeKey
    }
}
