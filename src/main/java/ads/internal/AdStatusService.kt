package ads.internal

import ads.logging.AdLog
import app.ads.core.limit.refresh.PeriodicAdLoader

/** Whether the ad page may show now (by count, time since the last ad and interval), and counting one shown. */
class AdStatusService {
    private val loader = PeriodicAdLoader(AdSettings(), AdPageKeys(), AdLog.logger())

    suspend fun check(touch: Boolean): Boolean =
        loader.shouldRefresh() && loader.checkExpiry() && loader.refreshWithTtl(touch)

    suspend fun refresh(touch: Boolean) = loader.touchKey(touch)
}
