/*
 * Gson payload that pairs a social profile's head, nickname and openid with the cached userid and
 * apiToken, on top of the same-package DeviceInfo fields.
 */
package app.message.model

import com.google.gson.annotations.SerializedName
import app.rpg.cache.CacheStore

class SocialUserInfo(
    @SerializedName("head")
    private var head: String,
    @SerializedName("nickName")
    private var nickName: String,
    @SerializedName("openid")
    private var openid: String
) : DeviceInfo() {

    @SerializedName("userid")
    private var userId: String = CacheStore.load()?.userId.orEmpty()

    @SerializedName("apiToken")
    private var apiToken: String = CacheStore.load()?.apiToken.orEmpty()
}
