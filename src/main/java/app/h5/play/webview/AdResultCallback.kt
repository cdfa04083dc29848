/*
 * Receives a loaded ad slot and logs it through the callback's logger. Status ordinal 3 is
 * reported to webDraw as result 0 and ordinal 7 as result 1, along with the stored type and url.
 * Other statuses report nothing.
 */
package app.h5.play.webview

import android.widget.FrameLayout
import app.ui.adapt.model.Consumer
import app.ad.holder.AdSlot
import app.webad.AdWebActivity

class AdResultCallback<T>(
    private val type: String,
    private val url: String,
    private val callback: AdWebActivity.WebDrawCallback,
    layout: FrameLayout
) : Consumer<Any> {
    override fun accept(t: Any) {
        // Anything other than an AdSlot throws ClassCastException here.
        val slot = t as AdSlot<*>
        val logger = callback.getLogger()
        //逐字节异或还原日志前缀
        val bs = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(bs, 7)
        logger.log(
            String(bs, Charsets.UTF_8) + ":" + slot
        )
        //按广告状态序号回传结果
        when (slot.status.ordinal) {
            3 -> callback.webDraw.returnAdResult(type, 0, url)
            7 -> callback.webDraw.returnAdResult(type, 1, url)
        }
    }
}
