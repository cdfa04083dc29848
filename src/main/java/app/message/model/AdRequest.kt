package app.message.model

import app.proxy.config.AppProxy
import app.rpg.cache.CacheStore
import com.google.gson.annotations.SerializedName
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * 广告请求模型.
 *
 * <p>包含以下参数：
 * <ul>
 *   <li>{@code pid} - 用户 ID</li>
 *   <li>{@code ecpm} - ECPM 值</li>
 *   <li>{@code userid} - 用户 ID</li>
 *   <li>{@code scene} - 广告场景</li>
 *   <li>{@code apiToken} - API 令牌</li>
 *   <li>{@code isvideo} - 是否视频</li>
 * </ul>
 *
 * @see DeviceInfo
 */
class AdRequest(
    @field:SerializedName("ecpm")
    private val ecpm: String,
    @field:SerializedName("scene")
    private val scene: String
) : DeviceInfo() {
    @SerializedName("pid")
    private val pid: String

    @SerializedName("userid")
    private val userId: String

    @SerializedName("apiToken")
    private val apiToken: String

    @SerializedName("isvideo")
    private val isVideo: String

    init {
        this.pid = AppProxy.userId
        val user = CacheStore.load()
        this.userId = if (user == null) "" else user.userId
        val user2 = CacheStore.load()
        this.apiToken = if (user2 == null) "" else user2.apiToken
        this.isVideo = ByteStringDecoder.decode(byteArrayOf(), 200)
    }
}
