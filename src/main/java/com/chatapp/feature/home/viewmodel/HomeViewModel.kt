/*
 * Loads chat conversations and pages of a conversation's messages from the repository and
 * publishes them as list rows. refreshConversation, prepareRedPacket and
 * loadRedEnvelopeMessageList all go through loadMessages. loadMessages remembers the last
 * conversation id, so loadRedEnvelopeMessageList can reload it. Read state is set on single
 * message items through insertItem and markClicked.
 */
package com.chatapp.feature.home.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.base.databinding.BaseViewModel
import app.cache.util.launchIn
import app.list.core.adapter.multi.entity.SleepItem
import app.message.model.SessionInfo
import app.network.response.wrapper.state.resource.Resource
import app.rpg.repository.collect.RpgRepository
import app.ui.adapt.model.Consumer
import app.ui.item.MessageItem
import app.ui.item.createHeaderItem
import app.ui.item.createMessageItem
import com.mc.cpyr.chat.bean.ConversationBean
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModel(private val repository: RpgRepository) : BaseViewModel() {

    /**
     * Set back to false after each conversation list is delivered.
     */
    val loading = ObservableBoolean(false)
    val hasMore = ObservableBoolean(true)
    val scrollToBottom = MutableLiveData<Boolean>()
    val messages = MutableLiveData<List<SleepItem>>()
    val updates = MutableLiveData<List<SleepItem>>()

    private var conversationId: String? = null

    /** Hands the user's conversations to [consumer] (none when the server refuses). */
    @Suppress("UNCHECKED_CAST")
    fun loadConversations(consumer: Consumer<Any?>) {
        // Each emission of observeChats hands a fresh list to the consumer, so the consumer can be
        // called several times.
        launchIn {
            repository.observeChats().collect { result ->
                val sessions = if (result is Resource<*> && result.isSuccess) result.value as List<SessionInfo> else emptyList()
                // A null pid becomes an empty string; the session id, name and icon pass through
                // unchanged.
                consumer.accept(sessions.map { ConversationBean(it.pid.orEmpty(), it.sessionId, it.sessionName, it.sessionIcon) })
                loading.set(false)
            }
        }
    }

    fun refreshConversation(conversationId: String) = loadMessages(conversationId, 0, false)

    fun loadRedEnvelopeMessageList() {
        // Does nothing until loadMessages has recorded a conversation id. After that it reloads
        // the first page of that conversation.
        conversationId?.let { loadMessages(it, 0, false) }
    }

    fun prepareRedPacket(conversationId: String, from: Int, more: Boolean) = loadMessages(conversationId, from, more)

    /** The conversation's messages from [from] as rows: the first page to [messages], an earlier one to [updates]. */
    fun loadMessages(conversationId: String, from: Int, more: Boolean) {
        // Recorded before the load starts, so it holds the latest requested id even when that load
        // returns no rows.
        this.conversationId = conversationId
        launchIn {
            // The DAO query runs on the IO dispatcher. A null result becomes an empty list, so an
            // empty page is still posted.
            val infos = withContext(Dispatchers.IO) { repository.messageDao().findRange(conversationId, from, PAGE_SIZE).orEmpty() }
            // Rows whose type equals MsgType.DEFAULT's type become header items; every other row
            // becomes a message item.
            val items = infos.map { if (MsgType.DEFAULT.type == it.type) createHeaderItem(it) else createMessageItem(it) }
            if (more) updates.value = items else messages.value = items
        }
    }

    /** A message that came while the page was not in front stays unread. */
    fun insertItem(item: SleepItem, clicked: Boolean) {
        // Items that are not a MessageItem are left unchanged.
        if (item is MessageItem) markClicked(item, clicked)
    }

    fun markClicked(item: MessageItem, clicked: Boolean) {
        // When clicked is true the state is set to CLICK's value; when false it is reset to
        // DEFAULT's.
        item.readState.set(if (clicked) MsgReadState.CLICK.state else MsgReadState.DEFAULT.state)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
