package com.vellafen.api.biz.ad.entity.ad

enum class AdStatus {
    SHOW_SUCCESS
}
