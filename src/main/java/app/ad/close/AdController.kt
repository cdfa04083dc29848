/*
 * Keeps the timing for the full-screen ad named close_ad: scheduleRefresh queues one delayed
 * message for CloseMessageHandler, and loadAd asks for the ad only after a minute has passed since
 * the stored close time and both refresher checks pass.
 */
package app.ad.close

import android.os.Handler
import android.os.Looper
import app.ads.core.limit.refresh.PeriodicAdLoader
import app.ads.sdk.core.banner.AdViewModel
import app.sdk.ads.core.util.logging.AdLogger
import com.base.lib.core.storage.sp.SpStore
import java.util.concurrent.TimeUnit

/** Shows the timed full-screen ad when the refresh rules of [AdConfig] and [AppInfo] allow it. */
object AdController {

    const val textKey1 = "close_ad_count"
    const val textKey2 = "close_ad_pages"
    const val textKey3 = "close_ad_base"
    const val textKey4 = "close_ad_time"
    const val textKey5 = "close_ad_closed_at"
    const val adName = "close_ad"

    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(1)

    private val handler by lazy { Handler(Looper.getMainLooper(), CloseMessageHandler) }
    private val refresher by lazy { PeriodicAdLoader(AdConfig(), AppInfo(), AdLogger.getLogger(adName)) }

    fun scheduleRefresh(delayMillis: Long) {
        // Clears any queued message 0, so only the latest delay stands.
        handler.removeMessages(0)
        handler.sendEmptyMessageDelayed(0, delayMillis)
    }

    suspend fun loadAd() {
        val closedAt = SpStore.getLong(textKey5, 0L)
        // With no stored close time the default 0 lets it pass; a close 30,000 ms ago is under
        // 60,000 and returns.
        if (System.currentTimeMillis() - closedAt < timeoutMillis) return
        if (refresher.checkExpiry() && refresher.refreshWithTtl(false)) {
            AdViewModel.getInstance().requestFullscreenAd(adName)
        }
    }
}
