package app.chat.home.observer

import com.mc.cpyr.chat.ui.HomeFragment
import app.common.repository.ChatRepository
import kotlinx.coroutines.flow.collect

/**
 * 加载会话数据
 */
suspend fun HomeFragment.loadChats() {

    ChatRepository.getInstance().loadAll().collect {
        if (it.isSuccess) {
            mModel.loadConversations(consumer = HomeConversationConsumer(this))
        } else if (it.isError) {
            mBinding.stateLayout.showError(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 72))
        }
    }
}
