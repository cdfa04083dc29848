/*
 * Collects every emission of the repository's loadAll flow. A success loads conversations into
 * mModel, and a failure shows the state layout's error view.
 */
package app.chat.home.observer

import com.mc.cpyr.chat.ui.HomeFragment
import app.network.response.wrapper.state.resource.Resource
import app.rpg.repository.collect.RpgRepository as ChatRepository
import kotlinx.coroutines.flow.collect

/**
 * 加载会话数据
 */
suspend fun HomeFragment.loadChats() {

    ChatRepository.getInstance().loadAll().collect {
        // An emission that is neither success nor failure causes no action.
        if ((it as Resource<*>).isSuccess) {
            mModel.loadConversations(consumer = HomeConversationConsumer(this))
        } else if (it.isFailure) {
            mBinding.stateLayout.showError(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 72))
        }
    }
}
