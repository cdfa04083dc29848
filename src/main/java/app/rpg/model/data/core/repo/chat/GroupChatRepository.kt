package app.rpg.model.data.core.repo.chat

import app.network.response.wrapper.state.resource.Resource
import kotlinx.coroutines.flow.Flow

interface GroupChatRepository {
    fun reportNewUser(isNewUser: Boolean)

    /** The number of the conversation's messages not yet read. */
    fun observeMessages(sessionId: String): Flow<Resource<Int>>
}
