/*
 * Builds a payment request body from the caller's type, user type and amount. Device fields come
 * from the DeviceInfo parent.
 */
package app.message.model

import app.rpg.cache.CacheStore
import app.proxy.config.AppProxy
import com.google.gson.annotations.SerializedName

class PayOrder(
    @SerializedName("type") val type: String,
    @SerializedName("userType") private val userType: String,
    @SerializedName("amount") private val amount: String
) : DeviceInfo() {
    /**
     * User id and token are read from CacheStore once, when the object is built, and become empty
     * when no record loads.
     */
    @SerializedName("userid") private var userId = CacheStore.load()?.userId ?: ""
    @SerializedName("apiToken") private var apiToken = CacheStore.load()?.apiToken ?: ""
    @SerializedName("pid") private var pid = AppProxy.userId
    @SerializedName("channel") private var channel = AppProxy.channel
    @SerializedName("packageName") private var packageName = AppProxy.packageName
    @SerializedName("imei") private var imei = AppProxy.appCode
}
