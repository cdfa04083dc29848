package app.message.model

import app.rpg.cache.CacheStore
import app.proxy.config.AppProxy
import oOO00.o0Oo0o0o.o00oO0O.oOOOO0o0.oo0OoOoO

class PayOrder(
    @oo0OoOoO("type") val type: String,
    @oo0OoOoO("userType") private val userType: String,
    @oo0OoOoO("amount") private val amount: String
) : DeviceInfo() {
    @oo0OoOoO("userid") private var userId = CacheStore.load()?.userId ?: ""
    @oo0OoOoO("apiToken") private var apiToken = CacheStore.load()?.apiToken ?: ""
    @oo0OoOoO("pid") private var pid = AppProxy.getUserId()
    @oo0OoOoO("channel") private var channel = AppProxy.getChannel()
    @oo0OoOoO("packageName") private var packageName = AppProxy.getPackageName()
    @oo0OoOoO("imei") private var imei = AppProxy.getAppCode()
}
