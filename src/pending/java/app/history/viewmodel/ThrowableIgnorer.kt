package app.history.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object ThrowableIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
