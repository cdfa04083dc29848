/*
 * Wraps one mutable enabled flag as the list item that WithdrawItemAdapter renders.
 */
package app.withdraw.ui.item

import app.strings.builder.core.BuilderStringDecoder
import support.text.StringDecoder

class ToggleItem(@JvmField var enabled: Boolean) {
	/**
	 * Two items are equal exactly when their flags match.
	 */
	override fun equals(toggle: Any?): Boolean {
		return if (this === toggle) {
			true
		} else if (toggle is ToggleItem && enabled == toggle.enabled) {
			true
		} else {
			false
		}
	}

	override fun hashCode(): Int {
		// Matches equals, so equal items always hash alike.
		return if (enabled) 1 else 0
	}

	override fun toString(): String {
		val builder = StringBuilder()
			.append(StringDecoder.decode(byteArrayOf(), 43)).append(enabled)
		return BuilderStringDecoder.decodeAndBuild(byteArrayOf(), 174, builder)
	}
}
