/*
 * Has the shape of a Flow.catch action: when the upstream withdraw flow throws, it logs the
 * cause's message if the registry check passes, then emits a data-less WithdrawError so collectors
 * get a value instead of the exception.
 */
package app.rpg.repository.collect

import app.misc.ObserverRegistry
import app.base.core.data.result.WithdrawError
import app.sdk.ads.core.util.logging.AdLogger
import app.message.model.WithdrawInfo
import kotlinx.coroutines.flow.FlowCollector
import support.text.StringDecoder

class WithdrawErrorHandler : suspend (FlowCollector<Any>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable) {
        // The log text is cause.message.toString(), which is the string "null" when the throwable
        // has no message.
        if (ObserverRegistry.isEnabled(1)) {
            AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 91)
                    + FlowCollector::class.java.simpleName).log(cause.message.toString())
        }
        val error: WithdrawError<WithdrawInfo> = WithdrawError(StringDecoder.decode(byteArrayOf(), 25), null)
        collector.emit(error)
    }
}
