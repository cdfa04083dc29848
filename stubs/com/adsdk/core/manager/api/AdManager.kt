package com.adsdk.core.manager.api

import android.app.Activity
import com.adsdk.core.manager.api.container.AdContainers
import com.adsdk.core.model.AdResult

/** Stand-in for the ad SDK's manager: no ad network, every load ends with no ad. */
class AdManager {
    fun load(position: String, callback: (AdResult) -> Unit) {
        callback(AdResult(1, position))
    }

    fun prefetch(position: String) {
    }

    fun loadBanner(key: String, container: AdContainers.Container, activity: Activity, onShow: () -> Unit, onFail: () -> Unit) {
        onFail()
    }

    companion object {
        private val manager = AdManager()

        fun instance(): AdManager = manager
    }
}
