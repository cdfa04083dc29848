/*
 * A mutable record of a timestamp and three integer counters, filled from JSON by
 * JsonStateConsumer and turned into text for logging.
 */
package app.countdown

import app.strings.builder.core.BuilderStringDecoder
import support.text.StringDecoder

class PagingInfo {
	@JvmField
	var timestamp: Long = 0

	@JvmField
	var pageSize: Int = 0

	@JvmField
	var count: Int = 0

	@JvmField
	var index: Int = 0

	/**
	 * Appends decoded labels with count and pageSize, then hands index and ']' to
	 * BuilderStringDecoder.appendAndBuild to finish the string.
	 */
	override fun toString(): String {
		return BuilderStringDecoder.appendAndBuild(StringBuilder()
			.append(StringDecoder.decode(byteArrayOf(), 98))
			.append(count)
			.append(StringDecoder.decode(byteArrayOf(), 97))
			.append(pageSize)
			.append(StringDecoder.decode(byteArrayOf(), 12)),
			index, ']')
	}
}
