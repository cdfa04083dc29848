package app.countdown

import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2
import oO0OOo0O.OoOOO00.oOooOoO

object ErrorHandlerConsumer : oOO00_2<Throwable> {
    override fun accept(t: Throwable) {
        StepProvider.logger.tag(StepProvider.TAG).error(
            oOooOoO.oo0oOO(byteArrayOf(), 61) + t.message + "]"
        )
    }
}
