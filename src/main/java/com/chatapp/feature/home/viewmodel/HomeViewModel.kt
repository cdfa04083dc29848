package com.chatapp.feature.home.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.base.databinding.BaseViewModel
import app.cache.util.launchIn
import app.message.model.SessionInfo
import app.network.response.wrapper.state.resource.Resource
import app.rpg.repository.collect.RpgRepository
import app.ui.item.MessageItem
import com.mc.cpyr.rgp.model.data.MsgReadState

class HomeViewModel(private val repository: RpgRepository) : BaseViewModel() {

    val loading = ObservableBoolean(false)
    val hasMore = ObservableBoolean(true)
    val scrollToBottom = MutableLiveData<Boolean>()
    val sessions = MutableLiveData<List<SessionInfo>>()

    fun loadConversations() = loadSessions(false)

    fun refreshConversation(conversationId: String) {
        loadSessions(false)
    }

    fun loadRedEnvelopeMessageList() {
        loadSessions(true)
    }

    fun prepareRedPacket(conversationId: String, from: Int, scroll: Boolean) = loadSessions(scroll)

    fun markClicked(item: MessageItem, clicked: Boolean) {
        item.readState.set(if (clicked) MsgReadState.CLICK.state else MsgReadState.DEFAULT.state)
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadSessions(scroll: Boolean) {
        launchIn {
            repository.observeChats().collect { result ->
                if (result is Resource<*> && result.isSuccess) {
                    sessions.value = result.value as List<SessionInfo>
                    if (scroll) scrollToBottom.value = true
                }
                loading.set(false)
            }
        }
    }
}
