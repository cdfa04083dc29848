/*
 * Runs login requests through the repository and posts every emitted result to LiveData. The
 * suspending loginFlow collects on IO into errorResults, while loginByTourist starts its own
 * collection into loginResults.
 */
package app.login.viewmodel

import androidx.lifecycle.MutableLiveData

import app.message.model.UserInfo
import app.network.response.wrapper.state.resource.Resource as ApiResult
import app.rpg.repository.collect.RpgRepository
import app.cache.util.launchIn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class LoginViewModel(repository: RpgRepository) : BaseViewModel(repository) {
    val loginResults = MutableLiveData<ApiResult<UserInfo>>()
    val errorResults = MutableLiveData<ApiResult<UserInfo>>()

    init {
        MutableLiveData<Any>()
    }

    suspend fun loginFlow(username: String, password: String, deviceId: String) {
        repository.login(username, password, deviceId)
            .flowOn(Dispatchers.IO)
            .collect { errorResults.postValue(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun loginByTourist() {
        launchIn {
            // Because of type erasure this cast is unchecked, so a result with another payload
            // type gets through here and fails only where its data is read as UserInfo.
            repository.loadAll().collect { loginResults.postValue(it as ApiResult<UserInfo>) }
        }
    }

    public override fun onCleared() {}
}
