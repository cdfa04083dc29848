/*
 * Reacts to ad-slot status by ordinal: 3 records a screen event, 4 turns off finishing on the host
 * activity when it is a SwitchableContext, and other values are ignored.
 */
package app.news.ui.fragment

import app.ui.adapt.model.Consumer
import app.ad.holder.AdSlot
import core.host.context.SwitchableContext
import app.proxy.config.CfgListenerDispatcher

class EventConsumer<T>(
    val host: NewsFragment
) : Consumer<T> {
    override fun accept(slot: T) {
        // Throws ClassCastException for any value that is not an AdSlot.
        when ((slot as AdSlot<*>).status.ordinal) {
            3 -> {
                // 逐字节异或还原字符串
                val bytes = byteArrayOf()
                support.text.StringDecoder.decodeInPlace(bytes, 30)
                CfgListenerDispatcher.trackScreen(String(bytes))
            }

            4 -> {
                val activity = host.activity
                if (activity is SwitchableContext) {
                    activity.setFinishEnabled(false)
                }
            }

            else -> Unit
        }
    }
}
