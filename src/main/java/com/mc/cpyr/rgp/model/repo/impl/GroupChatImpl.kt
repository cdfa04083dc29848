package com.mc.cpyr.rgp.model.repo.impl

import app.redpack.net.RedPackApi
import app.rpg.model.data.core.repo.chat.GroupChatRepository
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase

class GroupChatImpl(
    private val api: RedPackApi,
    private val dataBase: AppDataBase
) : GroupChatRepository {

    var isNewUser = false
        private set

    override fun reportNewUser(isNewUser: Boolean) {
        this.isNewUser = isNewUser
    }
}
