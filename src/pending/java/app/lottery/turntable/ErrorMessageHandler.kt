package app.lottery.turntable

import oO0OOo0O.OoOOO00.oOooOoO

import io.reactivex.rxjava3.functions.Consumer

import oOO00.o0O00000.oo0OoOoO.oOOOO0o0.o0O00000.o00oO0O.oo0OoOoO

object ErrorMessageHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val logger = oo0OoOoO.oooOOooO(oOooOoO.oo0oOO(byteArrayOf(), 182))
        logger.oo0OoOoO(oOooOoO.oo0oOO(byteArrayOf(), 182) + e.message)
    }
}
