/*
 * Gson request body that pairs a caller-given queue number and session with the app id, the user
 * id and a timestamp in milliseconds captured at construction.
 */
package app.message.model

import app.proxy.config.AppProxy
import com.google.gson.annotations.SerializedName

class SessionParams(
    @SerializedName("queueNum")
    private var queueNum: String,
    @SerializedName("session")
    private var session: String
) {
    @SerializedName("appid")
    private var appId = AppProxy.appId

    @SerializedName("timestamp")
    private var timestamp = System.currentTimeMillis().toString()

    @SerializedName("pid")
    private var pid = AppProxy.userId
}
