/*
 * Handles the conversation list delivered to the home screen. The first entry's session id becomes
 * the fragment's conversation id. Message, update and IM observers are then attached, and the
 * first message load is started. An empty list or a null session id shows the empty state instead.
 */
package app.chat.home.observer

import com.chatapp.feature.data.repo.coin.CoinManager as CoinStore
import com.mc.cpyr.chat.bean.ConversationBean
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.chat.work.IMWork
import com.vellafen.baselib.view.state.StateStatus
import app.ui.adapt.model.Consumer as o00oO0O

@Suppress("SpellCheckingInspection")
class HomeConversationConsumer(
    private val fragment: HomeFragment,
) : o00oO0O<Any?> {
    override fun accept(it: Any?) {
        if ((it as List<*>).isNotEmpty()) {
            (it[0] as ConversationBean).sessionId?.let { aid ->
                fragment.conversationId = aid
                // Switches the state layout to its content view only when it is not already in the
                // default state.
                HomeFragment.getBindingOf(fragment).stateLayout.apply { if (status != StateStatus.DEFAULT) showView(contentView, null) }
                fragment.apply {
                    mModel.messages.observe(this, HomeMessagesConsumer(this))
                    mModel.updates.observe(this, ListDataObserver(this))
                    IMWork.holder.observe(this, HomeMessageObserver(this))
                    lifecycle.addObserver(imWork)
                    mModel.loadMessages(conversationId, 0, false)
                    // A null coin count is shown as 0.
                    mBinding.countText.text = (CoinStore.coinCount.value ?: 0).toString()
                }
            } ?: HomeFragment.getBindingOf(fragment).stateLayout.showEmpty(oO0OOo0O.OoOOO00.oOooOoO.oo0oOO(byteArrayOf(), 64))
        } else HomeFragment.getBindingOf(fragment).stateLayout.showEmpty(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 123))
    }

}
