package app.message.model

import com.google.gson.annotations.SerializedName as ProgressKey
import app.rpg.cache.CacheStore

class SocialUserInfo(
    @ProgressKey("head")
    private var head: String,
    @ProgressKey("nickName")
    private var nickName: String,
    @ProgressKey("openid")
    private var openid: String
) : DeviceInfo() {

    @ProgressKey("userid")
    private var userId: String = CacheStore.load()?.userId.orEmpty()

    @ProgressKey("apiToken")
    private var apiToken: String = CacheStore.load()?.apiToken.orEmpty()
}
