/*
 * Gson payload that adds pid, userid and apiToken to the same-package DeviceInfo fields, each read
 * once at construction.
 */
package app.message.model

import com.google.gson.annotations.SerializedName
import app.proxy.config.AppProxy
import app.rpg.cache.CacheStore

class AccountCredentials : DeviceInfo() {

    @SerializedName("pid")
    private var pid: String? = AppProxy.userId

    /**
     * A null cache entry or null userId becomes an empty string.
     */
    @SerializedName("userid")
    private var userId: String = CacheStore.load()?.userId.orEmpty()

    @SerializedName("apiToken")
    private var apiToken: String = CacheStore.load()?.apiToken.orEmpty()
}
