package app.ad.bind

import net.award.AwardResponse
import io.reactivex.rxjava3.functions.Consumer

object EntryConsumer : Consumer<AwardResponse> {

    override fun accept(t: AwardResponse) {
    }
}
