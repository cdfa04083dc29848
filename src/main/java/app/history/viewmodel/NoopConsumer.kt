/*
 * Success handler for AwardResponse that ignores the response.
 */
package app.history.viewmodel

import app.base.core.common.net.api.AwardResponse
import io.reactivex.rxjava3.functions.Consumer

object NoopConsumer : Consumer<AwardResponse> {
    override fun accept(response: AwardResponse) {
        // no-op
    }
}
