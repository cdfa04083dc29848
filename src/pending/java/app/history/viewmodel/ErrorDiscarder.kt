package app.history.viewmodel

import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2

object ErrorDiscarder : oOO00_2<Throwable> {
    override fun accept(throwable: Throwable) {}
}
