/*
 * Callback over ad status values, with the behaviour chosen by id: id 0 reports a tracking event
 * only when the status enum's ordinal is 3, and id 1 ignores every status.
 */
package unnamed

import app.proxy.config.EventTracker
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.jvm.internal.Lambda

/**
 * 广告状态回调：0 在序号为 3 的状态时上报事件，1 不做处理。
 */
class AdStatusAction(@JvmField val id: Int) : Lambda<Unit>(1), (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        when (id) {
            0 -> if (status.ordinal == 3) {
                // The event name is decoded from bytes on each matching call.
                EventTracker.track(ByteStringDecoder.decode(byteArrayOf(), 78))
            }
            1 -> Unit
            else -> throw NullPointerException()
        }
    }

    /**
     * Shared instances cover both valid ids; any other id makes invoke throw.
     */
    companion object {
        @JvmField
        val TRACKING = AdStatusAction(0)

        @JvmField
        val NO_OP = AdStatusAction(1)
    }
}
