package com.vellafen.api.biz.ad.entity.ad

enum class AdSource {
    UNKNOWN
}
