/*
 * Receives ad loading status updates and ignores each one.
 */
package app.reward.dialog.body

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告加载状态回调
 */
object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // 不处理加载状态
    }
}
