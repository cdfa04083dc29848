/*
 * A zero-argument function singleton that builds a new LottieOverlay on each invoke, so it can be
 * passed wherever a Function0 is expected.
 */
package app.withdraw.ui.item

import app.animation.overlay.LottieOverlay
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object DefaultStateFactory : Lambda<Any?>(0), Function0<Any?> {
	override fun invoke(): Any? {
		return LottieOverlay()
	}
}
