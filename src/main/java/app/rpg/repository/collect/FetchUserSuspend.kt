/*
 * Fetches the user from the remote source and reports the result to a flow collector. With no
 * cached user, or a logged-out one, it does a guest login from device JSON; otherwise it requests
 * the user with credentials JSON. A successful response with data publishes the red ticket,
 * reports the new-user flag and caches the user before emitting success.
 */
package app.rpg.repository.collect

import kotlinx.coroutines.flow.FlowCollector

import app.message.model.DeviceInfo2
import app.message.model.UserCredentials

import app.redpack.state.StateHolder

import app.base.core.data.result.WithdrawError
import app.base.core.data.result.WithdrawSuccess

suspend fun RpgRepository.fetchUserSuspend( collector: FlowCollector<Any>){
    val localUser =this.getLocalSource().load()
    val mainResponse = if (localUser == null || !localUser.isLoggedIn()) {
        val device = DeviceInfo2().toJson()
        this.getRemoteSource().guestLogin(device)
    } else {
        val credentials = UserCredentials().toJson()
        this.getRemoteSource().getUser(credentials)
    }

    val user = mainResponse.data
    if (mainResponse.isOk && mainResponse.hasData()) {
        // 处理成功数据
        StateHolder.stateFlow.set(mainResponse.data!!.redTicket)

        this.getChatRepository().reportNewUser(mainResponse.data!!.isNewUser())
        this.getLocalSource().save(user!!)
        collector.emit(WithdrawSuccess(user))

    } else {
        collector.emit(WithdrawError<Any>(mainResponse.message))
    }
}

/**
 * Wraps the extension so it can be passed wherever a suspend (FlowCollector<Any>) -> Unit is
 * expected.
 */
class FetchUserSuspend(private val repository: RpgRepository) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) = repository.fetchUserSuspend(collector)
}
