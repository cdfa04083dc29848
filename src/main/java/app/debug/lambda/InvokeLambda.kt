/*
 * Function object taking an AwardResponse whose invocation has no effect.
 */
package app.debug.lambda

import app.base.core.common.net.api.AwardResponse

object InvokeLambda : (AwardResponse) -> Unit {

    override fun invoke(p1: AwardResponse) {
        // Intentionally does nothing.
    }
}
