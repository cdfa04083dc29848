package com.mc.cpyr.chat.vm

import app.ad.config.AdConfig
import kotlinx.coroutines.flow.FlowCollector

internal class AdConfigCollector : FlowCollector<AdConfig> {
    override suspend fun emit(value: AdConfig) {
        // Collected values are not used
    }
}
