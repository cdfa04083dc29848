/*
 * Collects a flow of ad configurations to completion, discarding every emitted value through
 * AdConfigCollector.
 */
package com.mc.cpyr.chat.vm

import app.ad.config.AdConfig
import kotlinx.coroutines.flow.Flow

internal class AdConfigLaunchBlock(val thisLaunch: Flow<AdConfig>) {

    /**
     * 数据收集
     */
    suspend fun collectAdConfig() {
        thisLaunch.collect(AdConfigCollector())
    }

}
