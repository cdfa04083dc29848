package app.ad.bind

import app.network.ad.api.service.center.AwardResponse
import io.reactivex.rxjava3.functions.Consumer

object EntryConsumer : Consumer<AwardResponse> {

    override fun accept(t: AwardResponse) {
    }
}
