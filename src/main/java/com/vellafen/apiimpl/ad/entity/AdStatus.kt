/*
 * Load-side ad statuses. toApiStatus matches the page status by exact name, so LOAD_START,
 * LOADING, LOAD_FAILED, OPEN and SHOW_FAILED give null.
 */
package com.vellafen.apiimpl.ad.entity

enum class AdStatus {
    LOAD_START,
    LOADING,
    LOAD_SUCCESS,
    LOAD_FAILED,
    LOAD_END,
    OPEN,
    SHOW_SUCCESS,
    SHOW_FAILED,
    CLICK,
    REWARD,
    CLOSE,
    ERROR;

    fun toApiStatus(): com.vellafen.api.biz.ad.entity.ad.AdStatus? =
        com.vellafen.api.biz.ad.entity.ad.AdStatus.values().firstOrNull { it.name == name }
}
