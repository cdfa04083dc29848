package com.mc.cpyr.chat.vm

import app.core.base.common.module.ad.AdConfig
import kotlinx.coroutines.flow.FlowCollector

internal class AdConfigCollector : FlowCollector<AdConfig> {
    override suspend fun emit(value: AdConfig) {
        // Collected values are not used
    }
}
