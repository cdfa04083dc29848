package app.news.ui.fragment

import app.ui.adapt.model.Consumer
import app.ad.holder.AdSlot
import app.context.base.SwitchableContext
import app.proxy.config.CfgListenerDispatcher

class EventConsumer<T>(
    val host: NewsFragment
) : Consumer<T> {
    override fun accept(slot: T) {
        when ((slot as AdSlot).status.ordinal) {
            3 -> {
                // 逐字节异或还原字符串
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 30).toByte()
                CfgListenerDispatcher.trackScreen(String(bytes))
            }

            4 -> {
                val activity = host.activity
                if (activity is SwitchableContext) {
                    activity.setSwitchEnabled(false)
                }
            }

            else -> Unit
        }
    }
}
