/*
 * Gathers device and app fields when an instance is built: the app id from AppProxy, a millisecond
 * timestamp, decoded constant strings and the current music stream volume. toJson converts the
 * object to pairs with toPairs and passes them to buildSignature.
 */
package app.message.model

import android.media.AudioManager
import core.base.common.ui.page.base.ComponentHolder as AdsStateHolder
import app.proxy.config.AppProxy
import app.common.device.buildSignature
import app.common.device.toPairs
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

/**
 *  设备信息
 */
abstract class DeviceInfo {
    @SerializedName("eleNumber")
    private val electricNumber: String = StringDecoder.decode(byteArrayOf(), 195)

    @SerializedName("eleStatus")
    private val electricStatus: String = ByteStringDecoder.decode(byteArrayOf(), 156)

    @SerializedName("appid")
    private val appId: String = AppProxy.appId

    /**
     * Captured once at construction, so a reused instance keeps the same timestamp.
     */
    @SerializedName("timestamp")
    private val timestamp: String = System.currentTimeMillis().toString()
    // wifissid
    @SerializedName("wifissid")
    private val wifiSsid: String = StringDecoder.decode(byteArrayOf(), 134)

    @SerializedName("musicVolume")
    private var musicVolume: String

    // 由本对象的字段生成签名串
    fun toJson(): String {
        return toPairs().toMutableList().buildSignature()
    }

    init {
        // If the service lookup yields null, the volume falls back to "0"; otherwise it is the
        // music stream level as a decimal string.
        val audioManager = AdsStateHolder.baseAppComponent.context().getSystemService(StringDecoder.decode(byteArrayOf(), 211)) as AudioManager?
        musicVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.toString() ?: "0"
    }
}
