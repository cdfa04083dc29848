/*
 * Turns ad statuses into broadcasts. For ordinals 3, 4 and 6 it decodes a separate event name and
 * broadcasts it with the path's param through CfgListenerDispatcher. A null status or any other
 * ordinal sends nothing.
 */
package app.flow.page

import app.proxy.config.CfgListenerDispatcher
import app.ui.adapt.model.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowPathStatusConsumer(private val path: FlowPath) : Consumer<AdStatus?> {
    override fun accept(status: AdStatus?) {
        // The safe call turns a null status into a null ordinal, which matches no branch and falls
        // to else.
        when (status?.ordinal) {
            3 -> {
                // Each branch decodes into its own new array, so decoding in place never touches
                // bytes used by another branch.
                val eventBytes = byteArrayOf()
                support.text.StringDecoder.decodeInPlace(eventBytes, 187)
                CfgListenerDispatcher.broadcast(
                    String(eventBytes, Charsets.UTF_8),
                    path.param
                )
            }
            4 -> {
                val eventBytes = byteArrayOf()
                support.text.StringDecoder.decodeInPlace(eventBytes, 123)
                CfgListenerDispatcher.broadcast(
                    String(eventBytes, Charsets.UTF_8),
                    path.param
                )
            }
            6 -> {
                val eventBytes = byteArrayOf()
                support.text.StringDecoder.decodeInPlace(eventBytes, 217)
                CfgListenerDispatcher.broadcast(
                    String(eventBytes, Charsets.UTF_8),
                    path.param
                )
            }
            else -> {}
        }
    }
}
