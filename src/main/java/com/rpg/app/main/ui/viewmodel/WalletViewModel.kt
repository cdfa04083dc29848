/*
 * Loads the wallet, withdraws and binds a social account, each in a coroutine started by launchIn,
 * and reports results through walletData. loadWallet runs at creation and again after a successful
 * withdraw emission or account bind, posting a WithdrawSuccess or a WithdrawError. Errors from a
 * withdraw or a bind carry the last loaded wallet along, so the page can keep showing the old
 * numbers.
 */
package com.rpg.app.main.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.core.data.result.WithdrawError
import app.base.core.data.result.WithdrawSuccess
import app.cache.util.launchIn
import app.login.viewmodel.BaseViewModel
import app.message.model.SocialUserInfo
import app.message.model.UserCredentials
import app.network.response.wrapper.state.resource.Resource
import app.rpg.cache.CacheStore
import app.rpg.repository.collect.RpgRepository
import app.rpg.repository.collect.WithdrawFlow
import com.rpg.app.common.core.model.WalletData
import com.rpg.app.common.core.model.WithdrawOption
import com.rpg.app.common.core.repository.UserRepository
import kotlinx.coroutines.flow.flow

class WalletViewModel(repository: RpgRepository) : BaseViewModel(repository) {

    val walletData = MutableLiveData<Resource<WalletData>>()
    val userRepository = UserRepository()

    init {
        loadWallet()
    }

    fun loadWallet() {
        launchIn {
            val response = repository.getRemoteSource().getWallet(UserCredentials().toJson())
            val info = response.data
            if (response.isOk && info != null) {
                // red tickets are worth 1 / exchange each
                val balance = if (info.exchange > 0) info.redTicket / info.exchange else 0.0
                // A null amount list leaves options null, and every option starts as not
                // automatic.
                val options = info.amountList?.map { WithdrawOption(it.amount, it.type, false) }
                walletData.postValue(WithdrawSuccess(WalletData(info.redTicket, balance, options)))
            } else {
                walletData.postValue(WithdrawError(response.message))
            }
        }
    }

    fun withdraw(type: Int, money: String) {
        launchIn {
            flow(WithdrawFlow(repository, type.toString(), "", money)).collect {
                if (it is WithdrawError<*>) {
                    walletData.postValue(WithdrawError(it.error, walletData.value?.value))
                } else {
                    // Each non-error emission triggers its own reload.
                    loadWallet()
                }
            }
        }
    }

    fun walletLogin(head: String, nickName: String, openId: String) {
        launchIn {
            val response = repository.getRemoteSource().bindWx(SocialUserInfo(head, nickName, openId).toJson())
            if (response.isOk) {
                // The openId goes into the cached login, which is where UserRepository reads the
                // withdraw account from. A missing cached login is skipped, but the wallet still
                // reloads.
                CacheStore.load()?.let {
                    it.openId = openId
                    CacheStore.save(it)
                }
                loadWallet()
            } else {
                walletData.postValue(WithdrawError(response.message, walletData.value?.value))
            }
        }
    }
}
