package app.lottery.turntable

import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2

object IgnoreErrorHandler : oOO00_2<Throwable> {
    override fun accept(e: Throwable) {
    }
}
