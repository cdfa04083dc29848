package app.message.model

import app.proxy.config.AppProxy
import com.google.gson.annotations.SerializedName

/**
 * 通用请求参数.
 *
 * <p>包含以下公共参数：
 * <ul>
 *   <li>{@code appid} - 应用唯一标识</li>
 *   <li>{@code pid} - 用户 ID</li>
 *   <li>{@code timestamp} - 请求时间戳 (毫秒)</li>
 * </ul>
 */
class CommonParams {
    @SerializedName("appid")
    private val appId: String = AppProxy.appId

    @SerializedName("pid")
    private val pid: String = AppProxy.userId

    @SerializedName("timestamp")
    private val timestamp: String = System.currentTimeMillis().toString()
}
