/*
 * An RxJava consumer that restores step-tracking state on a StepProvider from a JSON string and
 * then starts tracking. The parsed PagingInfo, or a default one, becomes the snapshot. A snapshot
 * from another day is replaced by a new one. After that, steps, baseSteps and lastSensorValue are
 * taken from or adjusted by the snapshot.
 */
package app.countdown

import io.reactivex.rxjava3.functions.Consumer
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import app.ui.common.Outcome
import app.ui.common.Success
import app.ui.common.NoValue
import app.ui.animation.DateUtils

internal class JsonStateConsumer<T>(@JvmField val state: StepProvider) : Consumer<T> {
	override fun accept(t: T) {
		// A null value skips restoring but still reaches startTracking at the end.
		val json = t as String?
		if (json != null) {
			var offset: PagingInfo
			try {
				offset = state.gson.fromJson(json, PagingInfo::class.java)
			} catch (e: Exception) {
				StepProvider.loggers.forTag(StepProvider.loggerKey)
					.error("${StringDecoder.decode(byteArrayOf(), 227)}${e.message}]")
				// Unparseable JSON falls back to a PagingInfo whose fields are all 0 instead of
				// aborting the restore.
				offset = PagingInfo()
			}
			state.snapshot = offset
			// A stored snapshot from another day is replaced by a fresh one
			val outcome: Outcome = if (DateUtils.isDifferentDay(state.snapshot.timestamp)) {
				val fresh = PagingInfo()
				state.snapshot = fresh
				// A new PagingInfo has count 0, so this addition leaves lastSensorValue unchanged.
				state.lastSensorValue += fresh.count
				Success(Unit)
			} else {
				NoValue
			}
			when (outcome) {
				is Success<*> -> Unit
				// For a same-day snapshot, lastSensorValue is restored from the stored pageSize.
				NoValue -> state.lastSensorValue = state.snapshot.pageSize
			}
			val info = state.snapshot
			state.steps = info.count
			state.baseSteps = info.index
			StepProvider.loggers.forTag(StepProvider.loggerKey)
				.debug("${StringDecoder.decode(byteArrayOf(), 151)}${state.steps}${ByteStringDecoder.decode(byteArrayOf(), 203)}${state.lastSensorValue}${StringDecoder.decode(byteArrayOf(), 112)}${state.baseSteps}]")
		}
		StepProvider.startTracking(state)
	}
}
