package app.login.viewmodel

import lib.livedata.ConfigCallback
import app.network.response.wrapper.state.resource.Resource
import app.message.model.BillRecord
import app.message.model.RedPacketInfo
import app.rpg.repository.collect.RpgRepository

class MineSharedViewModel(
    repository: RpgRepository
) : BaseViewModel(repository) {

    val loadStates = ConfigCallback<Resource<RedPacketInfo>>()
    val pagesData = ConfigCallback<List<BillRecord>>()
}
