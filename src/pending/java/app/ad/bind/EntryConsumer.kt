package app.ad.bind

import app.network.ad.api.service.center.AwardResponse
import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2

object EntryConsumer : oOO00_2<AwardResponse> {

    override fun accept(t: AwardResponse) {
    }
}
