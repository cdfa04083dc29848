/*
 * Reacts to ad status updates for the observer's fragment. Ordinal 3 records a tracking event, and
 * ordinal 7 shows a message built from the un1 string. Every other status does nothing.
 */
package app.phrase.viewmodel

import app.proxy.config.EventTracker
import app.util.message.core.MessageHelper
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.phrase.app.res.R

internal class AdStatusHandler(val owner: AdTriggerObserver<*>) : Function1<AdStatus, Unit> {
    override fun invoke(status: AdStatus) {
        val fragment = owner.fragment

        when (status.ordinal) {
            3 -> {
                EventTracker.track(ByteStringDecoder.decode(byteArrayOf(), 76))
            }

            7 -> {
                val msg = fragment.getString(R.string.un1)
                MessageHelper.show(byteArrayOf(), 79, msg, msg)
            }
        }
    }
}
