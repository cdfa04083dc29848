package app.countdown

import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

internal class ErrorHandlerConsumer<T>(@JvmField val state: StepProvider) : Consumer<T> {
	override fun accept(t: T) {
		StepProvider.loggers.forTag(StepProvider.loggerKey)
			.error("${StringDecoder.decode(byteArrayOf(), 199)}${(t as Throwable).message}]")
		StepProvider.startTracking(state)
	}
}
