/*
 * Points the page loader's four storage keys at string constants held in AdController, read on
 * every access rather than stored.
 */
package app.ad.close

import app.ads.core.limit.refresh.PeriodicAdLoader as CacheRefresher

class AppInfo : CacheRefresher.AbstractPageLoader() {

    override val countKey: String get() = AdController.textKey1

    override val baseKey: String get() = AdController.textKey3

    override val namespace: String get() = AdController.textKey2

    override val timestampKey: String get() = AdController.textKey4
}
