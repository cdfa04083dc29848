/*
 * Pairs a loaded value with its AdStatus and the id of the slot it belongs to.
 */
package app.ad.holder

import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdSlot<T>(
    @JvmField val value: T,
    @JvmField val status: AdStatus,
    val slotId: String,
)
