package com.rpg.app.common.core.repository

import app.rpg.cache.CacheStore
import common.config.ConfigCallback

/** The logged-in user as the wallet needs it: its withdraw account is the WeChat openid of the stored login. */
class UserRepository {

    class UserState(val withdrawAccount: String?)

    private val state = ConfigCallback<UserState>()

    fun userState(): ConfigCallback<UserState> {
        state.value = UserState(CacheStore.load()?.openId)
        return state
    }
}
