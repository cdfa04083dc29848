package app.message.model

import android.os.Build
import app.common.device.DeviceInfo
import com.google.gson.annotations.SerializedName as ProgressKey
import app.proxy.config.AppProxy
import support.text.StringDecoder

class ClientInfo(
    @ProgressKey("openid")
    private var openid: String,
    @ProgressKey("head")
    private var head: String,
    @ProgressKey("nickName")
    private var nickName: String
) : app.message.model.DeviceInfo() {

    @ProgressKey("packageName")
    private var packageName = AppProxy.packageName

    @ProgressKey("androidid")
    private var androidId = DeviceInfo.androidId

    @ProgressKey("platform")
    private var platform = StringDecoder.decode(byteArrayOf(), 129)

    @ProgressKey("lsn")
    private var lsn = AppProxy.appToken

    @ProgressKey("pid")
    private var pid = AppProxy.userId

    @ProgressKey("channel")
    private var channel = AppProxy.channel

    @ProgressKey("versionName")
    private var versionName = AppProxy.appVersion

    @ProgressKey("imei")
    private var imei = AppProxy.appCode

    // the DeviceInfo lookup runs first; the stored value is read from Build directly
    @ProgressKey("model")
    private var model = run {
        DeviceInfo.model
        Build.MODEL
    }

    // the DeviceInfo lookup runs first; the stored value is read from Build directly
    @ProgressKey("brand")
    private var brand = run {
        DeviceInfo.brand
        Build.BRAND
    }

    @ProgressKey("id")
    private var clientId = DeviceInfo.androidId
}
