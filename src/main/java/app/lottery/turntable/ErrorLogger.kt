/*
 * Error consumer for RxJava streams that writes a fixed message to a scoped VLog logger whenever
 * an error arrives.
 */
package app.lottery.turntable

import oO0OOo0O.OoOOO00.oOooOoO

import oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0

import io.reactivex.rxjava3.functions.Consumer

import app.sdk.log.VLog

object ErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // A scoped logger is fetched anew on each call rather than kept.
        val logger = VLog.scoped(oOooOoO.oo0oOO(byteArrayOf(), 182))
        logger.log(oOOOO0o0.oOOOO0o0(byteArrayOf(), 209))
    }
}
