package app.lottery.turntable

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
