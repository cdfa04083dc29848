/*
 * Fetches sessions from the remote source using the JSON of new credentials and emits one result
 * into the given collector. When the response is ok and has data, it emits a success wrapping that
 * data. Otherwise it emits an error carrying the response message.
 */
package app.rpg.repository.collect

import app.base.core.data.result.WithdrawError
import app.base.core.data.result.WithdrawSuccess
import app.message.model.SessionInfo
import app.message.model.UserCredentials
import kotlinx.coroutines.flow.FlowCollector

class AdDelegate(private val repository: RpgRepository) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        val response = repository.getRemoteSource().getSession(UserCredentials().toJson())
        if (response.isOk && response.hasData()) {
            collector.emit(WithdrawSuccess(response.data!!))
        } else {
            collector.emit(WithdrawError<List<SessionInfo>>(response.message))
        }
    }
}
