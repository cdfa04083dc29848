/*
 * Describes the device and app as a Gson model. Each field is filled once, when the object is
 * built, from AppProxy, the device helpers and Build. Each field goes out under the JSON key in
 * its @SerializedName. No field is refreshed after construction.
 */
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
    var packageName = AppProxy.packageName

    @SerializedName("androidid")
    var androidId = getAndroidId()

    @SerializedName("platform")
    var platform = KeyedStringDecoder.decode(byteArrayOf(), 15)

    @SerializedName("lsn")
    var lsn = AppProxy.appToken

    @SerializedName("pid")
    var pid = AppProxy.userId

    @SerializedName("channel")
    var channel = AppProxy.channel

    @SerializedName("version")
    var version = AppProxy.appVersion

    /**
     * Named imei, but filled from AppProxy.appCode.
     */
    @SerializedName("imei")
    var imei: String = AppProxy.appCode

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

    /**
     * Takes its value from the same helper as androidId but calls it again. The value is then
     * serialized a second time under the key id.
     */
    @SerializedName("id")
    var deviceId: String = getAndroidId()
}
