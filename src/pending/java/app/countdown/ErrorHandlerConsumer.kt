/*
 * Rx consumers that log errors. An instance treats its item as a Throwable, logs its message
 * between a decoded prefix and a closing bracket, then starts tracking for state. The companion
 * only logs.
 */
package app.countdown

import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder
import oO0OOo0O.OoOOO00.oOooOoO

internal class ErrorHandlerConsumer<T>(@JvmField val state: StepProvider) : Consumer<T> {
	override fun accept(t: T) {
		StepProvider.loggers.forTag(StepProvider.loggerKey)
			.error("${StringDecoder.decode(byteArrayOf(), 199)}${(t as Throwable).message}]")
		StepProvider.startTracking(state)
	}

    companion object : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            StepProvider.logger.tag(StepProvider.TAG).error(
                oOooOoO.oo0oOO(byteArrayOf(), 61) + t.message + "]"
            )
        }
    }
}
