/*
 * Reacts to AdStatus values pushed through a Consumer: two statuses drive the owning
 * ListFragment's presenter and all others are ignored.
 */
package app.ads.presenter

import app.base.host.SwitchableContext
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.adapt.callback.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

internal class AdStatusConsumer(private val owner: ListFragment) : Consumer<Any?> {

    override fun accept(t: Any?) {
        // A null value returns before any branch runs, while a non-null value that is not an
        // AdStatus throws ClassCastException.
        val status = t as AdStatus? ?: return
        // Branches follow the declaration order of AdStatus
        when (status.ordinal) {
            // Ordinal 4 first disables switching on the host activity when it is a
            // SwitchableContext, then completes the presenter with a decoded reason; ordinal 3
            // only tracks one.
            4 -> {
                val act = owner.activity
                if (act is SwitchableContext) act.setAllowed(false)
                val reason = ByteStringDecoder.decode(byteArrayOf(), 160)
                owner.presenter.complete(reason)
            }
            3 -> {
                val reason = StringDecoder.decode(byteArrayOf(), 248)
                owner.presenter.track(reason)
            }
            else -> Unit
        }
    }
}
