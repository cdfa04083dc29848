package com.mc.cpyr.chat.vm

import app.core.base.common.module.ad.AdConfig
import kotlinx.coroutines.flow.Flow

internal class AdConfigLaunchBlock(val thisLaunch: Flow<AdConfig>) {

    /**
     * 数据收集
     */
    suspend fun collectAdConfig() {
        thisLaunch.collect(AdConfigCollector())
    }

}
