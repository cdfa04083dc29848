/*
 * Supplies a new LottieOverlay on each call, used as a lazy initializer.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.ui.animation.LottieOverlay

internal object AwardStateFactory : () -> LottieOverlay {
    override fun invoke(): LottieOverlay {
        return LottieOverlay()
    }
}
