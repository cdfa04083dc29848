package app.message.model

import android.os.Build
import app.common.device.getHardwareId as getAndroidId
import app.common.device.getBrand
import app.common.device.getModel
import app.protect.text.KeyedStringDecoder
import app.proxy.config.AppProxy
import com.google.gson.annotations.SerializedName

class DeviceInfo2 : DeviceInfo() {

    @SerializedName("packageName")
    var packageName = AppProxy.getPackageName()

    @SerializedName("androidid")
    var androidId = getAndroidId()

    @SerializedName("platform")
    var platform = KeyedStringDecoder.decode(byteArrayOf(), 15)

    @SerializedName("lsn")
    var lsn = AppProxy.getAppToken()

    @SerializedName("pid")
    var pid = AppProxy.getUserId()

    @SerializedName("channel")
    var channel = AppProxy.getChannel()

    @SerializedName("version")
    var version = AppProxy.getAppVersion()

    @SerializedName("imei")
    var imei: String = AppProxy.getAppCode()

    // The helper is still invoked, but the value stored is read from Build directly
    @SerializedName("model")
    var model: String = run {
        getModel()
        Build.MODEL
    }

    @SerializedName("brand")
    var brand: String = run {
        getBrand()
        Build.BRAND
    }

    @SerializedName("id")
    var deviceId: String = getAndroidId()
}
