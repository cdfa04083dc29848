package com.mc.cpyr.amazing.module_water.view

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// 广告状态回调，不处理状态
internal val AdStatusHandler : (AdStatus) -> Unit = {}
