package app.ad.holder

import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdSlot<T>(
    val value: T,
    val status: AdStatus,
    val slotId: String,
)
