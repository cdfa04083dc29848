/*
 * An RxJava consumer for error paths that casts each received value to Throwable and logs its
 * message at error level through StepProvider's tagged logger.
 */
package app.countdown

import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

internal class ErrorLogConsumer<T> : Consumer<T> {
	override fun accept(t: T) {
		// A value that is not a Throwable makes this cast throw ClassCastException.
		val e = t as Throwable
		StepProvider.loggers.forTag(StepProvider.loggerKey)
			.error("${StringDecoder.decode(byteArrayOf(), 215)}${e.message}]")
	}

	companion object {
		@JvmField
		val instance = ErrorLogConsumer<Any?>()
	}
}
