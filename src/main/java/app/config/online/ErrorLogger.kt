/*
 * Acts as an RxJava Consumer of Disposable that writes one fixed decoded message to the log
 * whenever it is invoked.
 */
package app.config.online

import app.util.log.LogUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

object ErrorLogger : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        LogUtils.log(StringDecoder.decode(byteArrayOf(), 189))
    }
}
