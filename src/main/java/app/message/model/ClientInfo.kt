/*
 * Gson payload describing this client: profile fields passed to the constructor, plus app, channel
 * and device values taken from AppProxy and device lookups when the object is built. Every value
 * is fixed at construction, so a later change in AppProxy is not reflected in an existing
 * instance.
 */
package app.message.model

import android.os.Build
import app.common.device.DeviceInfo
import com.google.gson.annotations.SerializedName
import app.proxy.config.AppProxy
import support.text.StringDecoder

/**
 * The superclass is the same-package DeviceInfo, named in full because the imported DeviceInfo is
 * a different class, used here only for the androidid, model, brand and id lookups.
 */
class ClientInfo(
    @SerializedName("openid")
    private var openid: String,
    @SerializedName("head")
    private var head: String,
    @SerializedName("nickName")
    private var nickName: String
) : app.message.model.DeviceInfo() {

    @SerializedName("packageName")
    private var packageName = AppProxy.packageName

    @SerializedName("androidid")
    private var androidId = DeviceInfo.androidId

    @SerializedName("platform")
    private var platform = StringDecoder.decode(byteArrayOf(), 129)

    @SerializedName("lsn")
    private var lsn = AppProxy.appToken

    @SerializedName("pid")
    private var pid = AppProxy.userId

    @SerializedName("channel")
    private var channel = AppProxy.channel

    @SerializedName("versionName")
    private var versionName = AppProxy.appVersion

    @SerializedName("imei")
    private var imei = AppProxy.appCode

    // the DeviceInfo lookup runs first; the stored value is read from Build directly
    @SerializedName("model")
    private var model = run {
        DeviceInfo.model
        Build.MODEL
    }

    // the DeviceInfo lookup runs first; the stored value is read from Build directly
    @SerializedName("brand")
    private var brand = run {
        DeviceInfo.brand
        Build.BRAND
    }

    /**
     * Serialized under id, it holds the same android id value as androidid.
     */
    @SerializedName("id")
    private var clientId = DeviceInfo.androidId
}
