/*
 * Callback over AdStatus values that ignores each status it receives.
 */
package app.ui.popup.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态回调（空实现）
 */
object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {

    }
}
