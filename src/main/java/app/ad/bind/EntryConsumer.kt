/*
 * Receives award responses from an RxJava stream and discards them unused.
 */
package app.ad.bind

import app.base.core.common.net.api.AwardResponse
import io.reactivex.rxjava3.functions.Consumer

object EntryConsumer : Consumer<AwardResponse> {

    override fun accept(t: AwardResponse) {
    }
}
