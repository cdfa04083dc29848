package app.ad.presenter

import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2

object ErrorIgnoringConsumer : oOO00_2<Throwable> {
    override fun accept(t: Throwable) {
        // 忽略错误，不做任何处理
    }
}
