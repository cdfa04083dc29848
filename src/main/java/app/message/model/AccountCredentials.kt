package app.message.model

import com.google.gson.annotations.SerializedName as ProgressKey
import app.proxy.config.AppProxy
import app.rpg.cache.CacheStore

class AccountCredentials : DeviceInfo() {

    @ProgressKey("pid")
    private var pid: String? = AppProxy.userId

    @ProgressKey("userid")
    private var userId: String = CacheStore.load()?.userId.orEmpty()

    @ProgressKey("apiToken")
    private var apiToken: String = CacheStore.load()?.apiToken.orEmpty()
}
