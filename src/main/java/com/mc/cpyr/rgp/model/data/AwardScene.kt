package com.mc.cpyr.rgp.model.data

enum class AwardScene {
    newredpack,
    videowelfare,
    common
}
