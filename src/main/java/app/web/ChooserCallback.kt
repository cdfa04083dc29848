/*
 * Logs a decoded string plus owner.errorMessage for each value received, without using the value.
 */
package app.web

import android.webkit.ValueCallback
import app.base.core.lib.ad.log.AdLogger
import support.text.StringDecoder

class ChooserCallback<T>(
    val owner: WebChromeController
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        AdLogger.log(StringDecoder.decode(byteArrayOf(), 0) + owner.errorMessage)
    }
}
