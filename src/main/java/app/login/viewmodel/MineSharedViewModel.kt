/*
 * View model shared between screens that loads the wallet's withdrawal history and exposes it as
 * observable data.
 */
package app.login.viewmodel

import lib.livedata.ConfigCallback
import app.network.response.wrapper.state.resource.Resource
import app.message.model.BillRecord
import app.message.model.RedPacketInfo
import app.rpg.repository.collect.RpgRepository
import app.cache.util.launchIn
import app.message.model.UserCredentials

class MineSharedViewModel(
    repository: RpgRepository
) : BaseViewModel(repository) {

    val loadStates = ConfigCallback<Resource<RedPacketInfo>>()
    val pagesData = ConfigCallback<List<BillRecord>>()

    /** The user's withdrawals from the wallet; none when the server refuses. */
    fun loadHistory() {
        launchIn {
            // A freshly built credentials object is sent as JSON; a response with null data posts
            // null to pagesData.
            pagesData.postValue(repository.getRemoteSource().getWallet(UserCredentials().toJson()).data?.withdrawHistory)
        }
    }
}
