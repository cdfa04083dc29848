package app.message.model

import app.rpg.cache.CacheStore
import app.proxy.config.AppProxy
import com.google.gson.annotations.SerializedName

class PayOrder(
    @SerializedName("type") val type: String,
    @SerializedName("userType") private val userType: String,
    @SerializedName("amount") private val amount: String
) : DeviceInfo() {
    @SerializedName("userid") private var userId = CacheStore.load()?.userId ?: ""
    @SerializedName("apiToken") private var apiToken = CacheStore.load()?.apiToken ?: ""
    @SerializedName("pid") private var pid = AppProxy.getUserId()
    @SerializedName("channel") private var channel = AppProxy.getChannel()
    @SerializedName("packageName") private var packageName = AppProxy.getPackageName()
    @SerializedName("imei") private var imei = AppProxy.getAppCode()
}
