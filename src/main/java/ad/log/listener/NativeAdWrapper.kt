package ad.log.listener

import app.ad.holder.status.AdTypeKey
import com.vimedia.ad.common.ADParam

/** One loaded ad of the aggregator, with the slot it was loaded for. */
class NativeAdWrapper(val slot: AdTypeKey, val adParam: ADParam) {
    val id: Int
        get() = adParam.id

    val ecpm: Int
        get() = adParam.ecpm

    fun close() {
        adParam.setStatusClosed()
    }

    fun release() {
        adParam.setLockStatus(0)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
