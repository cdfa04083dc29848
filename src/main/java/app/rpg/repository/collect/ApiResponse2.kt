/*
 * Sends an AdRequest built from ecpm and scene as JSON to quickAwardCommon, then emits one result
 * into the collector. On success it first stores the award's red ticket in StateHolder's shared
 * state and only then emits the success, so a collector that reads that state after the emission
 * sees the new ticket. On failure it emits an error with the response message and leaves the state
 * as it was.
 */
package app.rpg.repository.collect

import app.base.core.data.result.WithdrawError
import app.base.core.data.result.WithdrawSuccess
import app.message.model.AdRequest
import app.message.model.RedPacketAward
import app.redpack.state.StateHolder
import kotlinx.coroutines.flow.FlowCollector

class ApiResponse2(
    private val repository: RpgRepository,
    private val ecpm: String,
    private val scene: String
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        val response = repository.getRemoteSource().quickAwardCommon(AdRequest(ecpm, scene).toJson())
        if (response.isOk && response.hasData()) {
            StateHolder.stateFlow.set(response.data!!.redTicket)
            collector.emit(WithdrawSuccess(response.data!!))
        } else {
            collector.emit(WithdrawError<RedPacketAward>(response.message))
        }
    }
}
