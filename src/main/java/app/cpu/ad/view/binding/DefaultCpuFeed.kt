/*
 * Concrete feed whose delegate, a CpuAdListProvider, serves the status items that
 * AbstractCpuFeed.fetchItems returns.
 */
package app.cpu.ad.view.binding

import android.content.Context
import app.ads.presenter.DataModule

class DefaultCpuFeed(
    placementId: String,
    context: Context,
    appSid: String,
) : AbstractCpuFeed(
    placementId = placementId,
    context = context,
    appSid = appSid,
) {
    val delegate: DataModule.ItemService = CpuAdListProvider()
}
