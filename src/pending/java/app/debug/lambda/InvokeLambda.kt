package app.debug.lambda

import app.sdk.reward.AwardResponse

object InvokeLambda : (AwardResponse) -> Unit {

    override fun invoke(p1: AwardResponse) {
        // Intentionally does nothing.
    }
}
