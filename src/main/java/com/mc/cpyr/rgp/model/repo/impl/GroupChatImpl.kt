/*
 * Repository that remembers a new-user flag and counts the unread messages of a chat session from
 * the local database on the IO dispatcher.
 */
package com.mc.cpyr.rgp.model.repo.impl

import app.redpack.net.RedPackApi
import app.rpg.model.data.core.repo.chat.GroupChatRepository
import app.base.core.data.result.WithdrawSuccess
import app.network.response.wrapper.state.resource.Resource
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GroupChatImpl(
    private val api: RedPackApi,
    private val dataBase: AppDataBase
) : GroupChatRepository {

    var isNewUser = false
        private set

    override fun reportNewUser(isNewUser: Boolean) {
        this.isNewUser = isNewUser
    }

    /**
     * Each collection queries the DAO afresh and emits once; a null result counts as empty, and
     * read states [0, 1, 0] yield 2.
     */
    override fun observeMessages(sessionId: String): Flow<Resource<Int>> = flow {
        val messages = dataBase.getDao().findByName(sessionId).orEmpty()
        emit(WithdrawSuccess(messages.count { it.readState == MsgReadState.DEFAULT.state }))
    }.flowOn(Dispatchers.IO)
}
