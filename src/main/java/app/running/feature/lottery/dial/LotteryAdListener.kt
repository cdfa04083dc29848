/*
 * Logs the name of each ad status it receives, under a logger named LotteryAdListener.
 */
package app.running.feature.lottery.dial

import app.sdk.ads.core.util.logging.AdLogger
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object LotteryAdListener : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        AdLogger.getLogger(LotteryAdListener::class.java.simpleName).log(status.name)
    }
}
