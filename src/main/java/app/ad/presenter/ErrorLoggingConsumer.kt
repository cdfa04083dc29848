/*
 * Shows one fixed decoded toast message for any error; the throwable itself is unused.
 */
package app.ad.presenter

import app.ui.common.showToast
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

object ErrorLoggingConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        showToast(StringDecoder.decode(byteArrayOf(), 117))
    }
}
