/*
 * Error consumer for RxJava streams that logs a fixed prefix followed by the throwable's message
 * through a scoped logger.
 */
package app.lottery.turntable

import oO0OOo0O.OoOOO00.oOooOoO

import io.reactivex.rxjava3.functions.Consumer

import app.sdk.log.VLog

object ErrorMessageHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val logger = VLog.scoped(oOooOoO.oo0oOO(byteArrayOf(), 182))
        // A null message is appended as the text "null".
        logger.log(oOooOoO.oo0oOO(byteArrayOf(), 182) + e.message)
    }
}
