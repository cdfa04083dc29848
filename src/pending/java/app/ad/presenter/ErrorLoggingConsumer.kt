package app.ad.presenter

import app.ui.common.ToastUtils
import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2
import support.text.StringDecoder

object ErrorLoggingConsumer : oOO00_2<Throwable> {
    override fun accept(t: Throwable) {
        ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 117))
    }
}
