package app.ad.bind

import reactive.core.base.functions.Consumer

object ThrowableDiscarder : Consumer<Throwable> {
    // Errors are deliberately ignored
    override fun accept(throwable: Throwable) { }
}
