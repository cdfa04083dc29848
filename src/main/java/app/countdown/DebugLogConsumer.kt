/*
 * An RxJava consumer that ignores the value it receives and writes a fixed debug message through
 * StepProvider's tagged logger.
 */
package app.countdown

import io.reactivex.rxjava3.functions.Consumer
import app.util.text.codec.bytes.ByteStringDecoder

internal class DebugLogConsumer<T> : Consumer<T> {
	override fun accept(t: T) {
		StepProvider.loggers.forTag(StepProvider.loggerKey)
			.debug(ByteStringDecoder.decode(byteArrayOf(), 170))
	}

	companion object {
		/**
		 * One shared stateless instance, typed Any? so it can serve as a consumer for any element
		 * type.
		 */
		@JvmField
		val instance = DebugLogConsumer<Any?>()
	}
}
