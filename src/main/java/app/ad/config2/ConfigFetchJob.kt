/*
 * Loads the ad slot configuration on the SDK config dispatcher and publishes the result to the
 * registry's pendingSlots.
 */
package app.ad.config2

import app.ui.adapt.model.Response2
import app.ad.holder.SlotKey
import app.ads.banner.AdSlotRegistry
import app.util.text.codec.bytes.ByteStringDecoder
import app.sdk.core.config.holder.SdkConfigHolder
import app.ad.config2.ConfigHelper as AdViewModel

class ConfigFetchJob {

    suspend fun fetch() {
        // Any exception becomes a code-1 response carrying its message, so pendingSlots is updated
        // on failure as well as success (code 0).
        val response: Response2<SlotKey> = try {
            val slot = AdViewModel.loadValue(SdkConfigHolder.getInstance().dispatcher)
            Response2(0, ByteStringDecoder.decode(byteArrayOf(), 44), slot)
        } catch (e: Exception) {
            e.printStackTrace()
            Response2(1, e.message)
        }
        AdSlotRegistry.instance.pendingSlots.update(response)
    }
}
