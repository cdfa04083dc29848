package app.ad.bind

import io.reactivex.rxjava3.functions.Consumer

object ThrowableDiscarder : Consumer<Throwable> {
    // Errors are deliberately ignored
    override fun accept(throwable: Throwable) { }
}
