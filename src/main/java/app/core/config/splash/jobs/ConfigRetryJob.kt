package app.core.config.splash.jobs

import app.ad.config2.ConfigHelper
import app.ad.holder.SlotKey
import app.ads.banner.AdSlotRegistry
import app.sdk.core.config.holder.SdkConfigHolder
import app.ui.adapt.model.Response2

// Reads the slot key again after the SDK's base config result and posts it to the retry slots.
class ConfigRetryJob {

    suspend fun fetch() {
        val response: Response2<SlotKey> = try {
            Response2(0, null, ConfigHelper.loadValue(SdkConfigHolder.getInstance().dispatcher))
        } catch (e: Exception) {
            e.printStackTrace()
            Response2(1, e.message)
        }
        AdSlotRegistry.instance.retrySlots.update(response)
    }
}
