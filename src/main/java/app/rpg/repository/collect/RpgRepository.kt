/*
 * Provides one shared repository that lazily creates its cache, API client, Room database and chat
 * repository on first access, and exposes cold flows for chats, search, login and user loading.
 * Each flow runs upstream on Dispatchers.IO and turns thrown exceptions into error results through
 * catch. The chat repository needs both the API and the database lazies, so getting it also opens
 * the database.
 */
package app.rpg.repository.collect

import androidx.room.Room
import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.rpg.model.data.core.repo.chat.GroupChatRepository
import app.rpg.cache.CacheStore
import app.redpack.net.ApiConfig
import app.redpack.net.RedPackApi
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import app.base.core.data.result.WithdrawError
import app.db.dao2.EntityDao
import app.base.core.data.result.WithdrawSuccess
import app.message.model.RedPacketAward
import app.message.model.SocialUserInfo
import app.message.model.UserInfo
import app.network.response.wrapper.state.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import support.text.StringDecoder

class RpgRepository {

    private val localSourceLazy = lazy { CacheStore }
    private val remoteSourceLazy = lazy { ApiConfig.api }

    // 数据库：启用多实例失效通知
    private val appDatabaseLazy = lazy {
        // Destructive migration fallback means a schema version change without a matching
        // migration wipes stored data instead of failing to open.
        Room.databaseBuilder(
            AppComponentHolder.baseAppComponent.application(),
            AppDataBase::class.java,
            StringDecoder.decode(byteArrayOf(), 59)
        )
            .enableMultiInstanceInvalidation()
            .fallbackToDestructiveMigration()
            .build()
    }

    private val chatRepoLazy = lazy<GroupChatRepository> {
        GroupChatImpl(getRemoteSource(), appDatabaseLazy.value)
    }

    fun getLocalSource(): CacheStore = localSourceLazy.value
    fun getRemoteSource(): RedPackApi = remoteSourceLazy.value
    fun getChatRepository(): GroupChatRepository = chatRepoLazy.value
    fun messageDao(): EntityDao = appDatabaseLazy.value.getDao()

    fun observeChats() = flow(AdDelegate(this))
        .catch(WithdrawFailureHandler())
        .flowOn(Dispatchers.IO)

    /**
     * Reads the first count messages from the DAO; if that throws, a result with null data and the
     * exception message is emitted instead.
     */
    fun observeChats(count: Int) = flow { emit(ChatListResult(messageDao().findFirstN(count), null)) }
        .catch { emit(ChatListResult(null, it.message)) }
        .flowOn(Dispatchers.IO)

    fun observeSearch(
        q: String,
        type: String
    ) = flow(ApiResponse2(this, q, type))
        .catch(WithdrawErrorHandler())
        .flowOn(Dispatchers.IO) as Flow<Resource<RedPacketAward>>

    fun login(openId: String, head: String, nickName: String): Flow<Resource<UserInfo>> = flow {
        val response = getRemoteSource().wxLogin(SocialUserInfo(head, nickName, openId).toJson())
        // Only an ok response that carries data is saved to the local cache and emitted as
        // success; any other response emits the server message as an error.
        if (response.isOk && response.hasData()) {
            getLocalSource().save(response.data!!)
            emit(WithdrawSuccess(response.data!!))
        } else {
            emit(WithdrawError(response.message))
        }
    }.catch { emit(WithdrawError(it.message)) }
        .flowOn(Dispatchers.IO)

    fun loadAll() =
        flow(FetchUserSuspend(this))
            .catch(FlowErrorLambda81())
            .flowOn(Dispatchers.IO)

    companion object {

        // Kotlin's default lazy is synchronized, so concurrent first calls share a single
        // instance.
        private val instanceLazy = lazy { RpgRepository() }

        init {
            StringDecoder.decode(byteArrayOf(), 89)
        }

        fun getInstance(): RpgRepository {
            return instanceLazy.value
        }

        // Returns the RpgRepository singleton, the same object as getInstance.
        fun getChatRepository(): RpgRepository = getInstance()
    }
}
