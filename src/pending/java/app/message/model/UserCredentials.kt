package app.message.model

import com.google.gson.annotations.SerializedName as ProgressKey
import app.rpg.cache.CacheStore

class UserCredentials : LoadTabsAction() {

    @ProgressKey("userid")
    private var userId: String = CacheStore.instance.load()?.userId.orEmpty()

    @ProgressKey("apiToken")
    private var apiToken: String = CacheStore.instance.load()?.apiToken.orEmpty()
}
