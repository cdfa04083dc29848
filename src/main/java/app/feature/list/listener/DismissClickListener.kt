/*
 * Handles a tap on the secondary button by reporting result code 2 through the fragment's
 * callback, then broadcasting an event with the view model's parameters plus one extra entry.
 */
package app.feature.list.listener

import android.view.View
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder

class DismissClickListener(val fragment: FingerprintResultFragment)
    :View.OnClickListener{

    /**
     * 以结果 2 回调并上报点击
     */
    override fun onClick(v: View?) {
        fragment.resultCallback?.invoke(fragment, true, 2)
        // Clearing the callback makes later taps skip the invoke, so the result is reported only
        // once.
        fragment.resultCallback = null

        // The extra entry goes into this new map, not into the map that getParams returns.
        val params = mutableMapOf<String, Any>()
        params.putAll(fragment.getViewModel().getParams())
        params[ByteStringDecoder.decode(byteArrayOf(), 167)] = ByteStringDecoder.decode(byteArrayOf(), 102)

        // 从后往前逐字节与前一字节异或解码
        val bytes = byteArrayOf()
        support.text.StringDecoder.decodeInPlace(bytes, 143)

        CfgListenerDispatcher.broadcast(String(bytes, Charsets.UTF_8), params)
    }

}
