package app.history.viewmodel

import app.network.AwardResponse
import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2

object NoopConsumer : oOO00_2<AwardResponse> {
    override fun accept(response: AwardResponse) {
        // no-op
    }
}
