package app.message.model

import app.proxy.config.AppProxy
import oOO00.o0Oo0o0o.o00oO0O.oOOOO0o0.oo0OoOoO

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
    @oo0OoOoO("appid")
    private val appId: String = AppProxy.getAppId()

    @oo0OoOoO("pid")
    private val pid: String = AppProxy.getUserId()

    @oo0OoOoO("timestamp")
    private val timestamp: String = System.currentTimeMillis().toString()
}
