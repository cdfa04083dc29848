/*
 * Contract for a loadable ad task: its slot, status reporting, start, receiving a loaded ad, and
 * priority and timeout values.
 */
package ad.loader.task

import app.ad.core.feed.nativead.AdViewModel
import app.ad.holder.status.AdTypeKey
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdLoadable {
    fun getAdSlot(): AdTypeKey?

    fun onStatus(status: AdStatus, message: String = "")

    fun start()

    fun setLoadedAd(viewModel: AdViewModel?)

    fun getPriority(): Int

    fun getTimeout(): Int
}
