package app.rpg.model.data.core.repo.chat

interface GroupChatRepository {
    fun reportNewUser(isNewUser: Boolean)
}
