/*
 * current() makes a session from the cached head and nickName, or null when nothing loads.
 */
package app.chat.feature.data.source.user.session

import app.rpg.cache.CacheStore

class UserSession(val head: String, val mid: String?) {

    companion object {
        fun current(): UserSession? = CacheStore.load()?.let { UserSession(it.head, it.nickName) }
    }
}
