package app.ad.presenter

import io.reactivex.rxjava3.functions.Consumer

object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // 忽略错误，不做任何处理
    }
}
