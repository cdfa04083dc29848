/*
 * Has the shape of a Flow.catch action that turns a thrown withdraw failure into an emitted
 * WithdrawError. The cause's message is logged only when the registry check passes, so emitting
 * does not depend on logging.
 */
package app.rpg.repository.collect

import app.misc.ObserverRegistry
import app.base.core.data.result.WithdrawError
import app.sdk.ads.core.util.logging.AdLogger
import app.message.model.WithdrawInfo
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.flow.FlowCollector
import support.text.StringDecoder

class WithdrawFailureHandler : suspend (FlowCollector<Any>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable) {
        if (ObserverRegistry.isEnabled(1)) {
            AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 28)
                    + FlowCollector::class.java.simpleName).log(cause.message.toString())
        }

        // The error text comes from ByteStringDecoder rather than the StringDecoder used for the
        // log tag. The null second argument leaves the error without any WithdrawInfo payload.
        val error: WithdrawError<WithdrawInfo> = WithdrawError(ByteStringDecoder.decode(byteArrayOf(), 45), null)

        collector.emit(error)
    }
}
