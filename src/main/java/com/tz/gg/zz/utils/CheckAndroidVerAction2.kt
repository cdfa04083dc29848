/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package com.tz.gg.zz.utils

import kotlin.jvm.functions.Function0

object CheckAndroidVerAction2 : Function0<Unit> {
    override fun invoke() {
        doNothing()
    }

    private fun doNothing() {
    }
}
