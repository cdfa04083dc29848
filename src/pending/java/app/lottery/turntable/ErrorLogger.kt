package app.lottery.turntable

import oO0OOo0O.OoOOO00.oOooOoO

import oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0

import io.reactivex.rxjava3.functions.Consumer

import oOO00.o0O00000.oo0OoOoO.oOOOO0o0.o0O00000.o00oO0O.oo0OoOoO

object ErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val logger = oo0OoOoO.oooOOooO(oOooOoO.oo0oOO(byteArrayOf(), 182))
        logger.oo0OoOoO(oOOOO0o0.oOOOO0o0(byteArrayOf(), 209))
    }
}
