/*
 * A singleton callback for ad status changes that ignores every status it receives.
 */
package app.step.listener

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告显示状态变更回调
 */
object AdStatusHandler : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        //状态变更时不做处理
    }

}
