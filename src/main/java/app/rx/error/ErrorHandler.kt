/*
 * Acts as an RxJava error consumer: it logs each failure's message, then tells the presenter that
 * the request failed.
 */
package app.rx.error

import app.sdk.ads.core.util.logging.AdLogger
import io.reactivex.rxjava3.functions.Consumer
import support.text.TextDecoder

/**
 * 本类用于处理请求发生异常时候的操作-打印日志并通知presenter
 * */
class ErrorHandler<T>(
        private val presenter:RequestPresenter
): Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // If the throwable has no message, string concatenation writes the text "null".
        AdLogger.getLogger(TextDecoder.decode(byteArrayOf(), 222)).d(TextDecoder.decode(byteArrayOf(), 163) + e.message)
        presenter.onRequestError()
    }

}
