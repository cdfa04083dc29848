package app.flow.page

import app.proxy.config.CfgListenerDispatcher
import app.ui.adapt.model.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowPathStatusConsumer(private val path: FlowPath) : Consumer<AdStatus> {
    override fun accept(status: AdStatus?) {
        when (status?.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                }
                eventBytes[0] = (eventBytes[0].toInt() xor 187).toByte()
                CfgListenerDispatcher.broadcast(
                    String(eventBytes, Charsets.UTF_8),
                    path.param
                )
            }
            4 -> {
                val eventBytes = byteArrayOf()
                for (i in 19 downTo 1) {
                    eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                }
                eventBytes[0] = (eventBytes[0].toInt() xor 123).toByte()
                CfgListenerDispatcher.broadcast(
                    String(eventBytes, Charsets.UTF_8),
                    path.param
                )
            }
            6 -> {
                val eventBytes = byteArrayOf()
                for (i in 19 downTo 1) {
                    eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                }
                eventBytes[0] = (eventBytes[0].toInt() xor 217).toByte()
                CfgListenerDispatcher.broadcast(
                    String(eventBytes, Charsets.UTF_8),
                    path.param
                )
            }
            else -> {}
        }
    }
}
