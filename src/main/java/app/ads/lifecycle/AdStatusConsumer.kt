/*
 * Logs every ad status it receives and forwards only SHOW_SUCCESS and LOAD_END to
 * CfgListenerDispatcher.trackScreen, each with its own fixed name. Null and other statuses are
 * only logged. The single shared instance is the dialog callback in ActivityTracker.
 */
package app.ads.lifecycle

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.adapt.model.Consumer
import app.proxy.config.CfgListenerDispatcher
import app.util.log.LogUtils

class AdStatusConsumer : Consumer<AdStatus?> {
    override fun accept(t: AdStatus?) {
        LogUtils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 7), StringDecoder.decode(byteArrayOf(), 225) + t)
        t?.run {
            when (t) {
                AdStatus.SHOW_SUCCESS -> CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 219))
                AdStatus.LOAD_END -> CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 23))
                else -> Unit
            }
        }
    }

    companion object {
        val instance = AdStatusConsumer()
    }
}
