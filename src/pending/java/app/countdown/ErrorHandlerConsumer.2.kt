package app.countdown

import io.reactivex.rxjava3.functions.Consumer
import oO0OOo0O.OoOOO00.oOooOoO

object ErrorHandlerConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        StepProvider.logger.tag(StepProvider.TAG).error(
            oOooOoO.oo0oOO(byteArrayOf(), 61) + t.message + "]"
        )
    }
}
