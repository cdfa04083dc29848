package app.history.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object ErrorDiscarder : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
