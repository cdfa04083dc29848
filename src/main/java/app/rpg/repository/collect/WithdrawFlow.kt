/*
 * Runs one withdraw request as a flow body: it sends a PayOrder JSON to the remote source and
 * casts the reply to WithdrawResponseWrap. A successful reply with data first updates the shared
 * StateHolder ticket count, then emits WithdrawSuccess. Any other reply emits WithdrawError with
 * the server message.
 */
package app.rpg.repository.collect

import app.base.core.data.result.WithdrawError
import app.base.core.data.result.WithdrawSuccess
import app.message.model.PayOrder
import app.message.model.WithdrawInfo
import app.redpack.state.StateHolder
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap
import kotlinx.coroutines.flow.FlowCollector

class WithdrawFlow(
    private val repository: RpgRepository,
    private val accountId: String,
    private val amount: String,
    private val reference: String
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        val response = repository.getRemoteSource().withdraw(
            PayOrder(accountId, amount, reference).toJson()
        )
        // If the remote source returns any other type, this cast throws ClassCastException, which
        // propagates to whatever catch handler wraps this flow.
        val wrap = response as WithdrawResponseWrap
        // Both checks are required because the success branch dereferences data with !!, so an ok
        // reply without data goes to the error branch.
        if (wrap.isOk && wrap.hasData()) {
            // publish the updated ticket count before emitting the result
            StateHolder.stateFlow.set(wrap.data!!.redTicketCount)
            val payload = WithdrawSuccess(wrap.data!!)
            collector.emit(payload)
        } else {
            val payload = WithdrawError<WithdrawInfo>(wrap.message)
            collector.emit(payload)
        }
    }
}
