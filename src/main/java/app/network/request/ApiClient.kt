/*
 * Builds signed request bodies for a remote coins and configuration service and posts them through
 * the API returned by CoinsApiHolder. Each request copies the identity values from AppProxy onto a
 * report object with fillCommonFields, computes an MD5 signature over those same identity values
 * plus request-specific values, and stores it on the report. The report is then serialized with
 * the shared Gson and wrapped as a request body. The signature is set before serialization because
 * it travels inside the JSON. postSignedQuery builds its signature string inline instead of
 * calling sign.
 */
package app.network.request

import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import app.sdk.ads.core.util.logging.AdLogger
import ad.ui.dialog.AdLoader
import app.coins.api.CoinsApiHolder
import app.report.model.BaseReport
import app.report.model.EcpmReport
import app.report.model.LaunchReport
import app.report.model.ReportEvent
import app.report.model.RewardReport
import app.ads.config.ApiResponse
import app.ads.config.CoinsConfigResponse
import app.ads.config.RemoteConfig
import app.ads.config.ResultInfo
import app.ads.config.RewardProgress
import app.ads.config.VideoResponse
import app.ads.config.WithdrawHistoryResponse
import app.proxy.config.AppProxy
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8
import support.text.StringDecoder

class ApiClient {

    // MD5 over the app identity fields followed by the given request values.
    fun sign(type: String = "", coins: String = "", timestamp: String = "", isDouble: String = ""): String {
        val builder = StringBuilder().apply {
            append(AppProxy.appId)
            append(AppProxy.userId)
            append(AppProxy.channel)
            append("${AppProxy.appToken}")
            append(AppProxy.appCode)
            append(type)
        }
        // The values are appended after type, so the signed text is appId, userId, channel,
        // appToken, appCode, type, coins, timestamp, isDouble in that order. Reordering them
        // changes every signature.
        BuilderStringDecoder.appendAll(builder, coins, timestamp, isDouble)
        // The text that is logged and hashed comes from BuilderStringDecoder applied to the
        // builder, not from the builder's contents directly. The same value feeds both the log
        // line and the hash.
        val raw = BuilderStringDecoder.decode(byteArrayOf(), 144, builder)
        AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 79))
            .log(StringDecoder.decode(byteArrayOf(), 63) + raw + "]")
        // okio hashes the UTF-8 bytes and returns the 16-byte MD5 digest as 32 lowercase hex
        // characters.
        return raw.encodeUtf8().md5().hex()
    }

    /**
     * Resolved from the base app component on every access; nothing is cached in this class.
     */
    val gson: Gson
        get() = AppComponentHolder.baseAppComponent.gson()

    /**
     * This is a member extension, so it can only be called inside ApiClient. It mutates the
     * receiver and returns it, so the call chains directly into apply. It writes the same AppProxy
     * values that sign hashes, so the identity fields in the body match the signature.
     */
    fun <T : BaseReport> T.fillCommonFields(): T {
        appId = AppProxy.appId
        // The string template renders appToken exactly as sign does, so the body and the signed
        // text agree.
        lsn = "${AppProxy.appToken}"
        prjId = AppProxy.userId
        imei = AppProxy.appCode
        cha = AppProxy.channel
        return this
    }

    // Request bodies are the JSON payload as UTF-8, sent as URL-safe Base64.
    suspend fun fetchSettings(): ApiResponse<RemoteConfig> {
        // With every argument left at its default empty string, only the identity values are
        // signed. fetchList, fetchStatus and fetchSummary use the same scheme and differ only in
        // endpoint and media type argument.
        val sign = sign()
        val requestBody = gson.toJson(BaseReport().fillCommonFields().apply { this.sign = sign })
            .encodeUtf8()
            .base64Url()
            .toRequestBody(ByteStringDecoder.decode(byteArrayOf(), 191).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance().getApi().getAppConfig(requestBody)
    }

    suspend fun fetchTimestamped(): ApiResponse<String> {
        val timestamp = System.currentTimeMillis().toString()
        // The current AdLoader.counter value, as text, is what goes into the isDouble signing
        // slot.
        val ecpm = AdLoader.counter.toString()
        val sign = sign(timestamp, isDouble = ecpm)
        val requestBody = gson.toJson(
            EcpmReport().fillCommonFields().apply {
                this.sign = sign
                this.ecpm = AdLoader.counter.toString()
                this.timestamp = timestamp
            }
        ).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(), 26).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance().getApi().getContent(requestBody)
    }

    /**
     * The four caller-supplied strings go unchanged into both the signature and the body, so the
     * body fields match the signed values. The report is posted to the withdraw endpoint.
     */
    suspend fun submitSigned(type: String, coins: String, timestamp: String, isDouble: String): ResultInfo {
        val sign = sign(type = type, coins = coins, timestamp = timestamp, isDouble = isDouble)
        val requestBody = gson.toJson(
            ReportEvent().fillCommonFields().apply {
                this.type = type
                this.coins = coins
                this.timestamp = timestamp
                this.isDouble = isDouble
                this.sign = sign
            }
        ).encodeUtf8().base64Url().toRequestBody(ByteStringDecoder.decode(byteArrayOf(), 109).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance().getApi().withdraw(requestBody)
    }

    suspend fun fetchByKey(key: String): VideoResponse {
        val timestamp = System.currentTimeMillis().toString()
        val sign = sign(timestamp, AppProxy.packageName, key)

        val requestBody = gson.toJson(
            LaunchReport().fillCommonFields().apply {
                this.sign = sign
                this.timestamp = timestamp
                // The caller's key is sent in the openId field of the launch report.
                this.openId = key
                packageName = AppProxy.packageName
            }
        )
            .encodeUtf8()
            .base64Url()
            .toRequestBody(ByteStringDecoder.decode(byteArrayOf(), 72).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance().getApi().getVideoW(requestBody)
    }

    suspend fun fetchList(): ApiResponse<RewardProgress> {
        val sign = sign()
        val requestBody = gson.toJson(BaseReport().fillCommonFields().apply { this.sign = sign })
            .encodeUtf8()
            .base64Url()
            .toRequestBody(ByteStringDecoder.decode(byteArrayOf(), 121).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance().getApi().query(requestBody)
    }

    /**
     * The signed text is the identity values followed by coins, the package name and openId. That
     * order matters because it differs from the slots that sign uses.
     */
    suspend fun postSignedQuery(coins: String, openId: String): WithdrawHistoryResponse {
        val packageName = AppProxy.packageName
        val signBuilder = StringBuilder().apply {
            append(AppProxy.appId)
            append(AppProxy.userId)
            append(AppProxy.channel)
            append("${AppProxy.appToken}")
            append(AppProxy.appCode)
            append(coins)
            append(packageName)
            append(openId)
        }
        // As in sign, the concatenated text goes through BuilderStringDecoder before logging and
        // hashing. Here it uses its own numeric argument.
        val signRaw = BuilderStringDecoder.decode(byteArrayOf(), 51, signBuilder)
        AdLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 79))
            .log(ByteStringDecoder.decode(byteArrayOf(), 163) + signRaw + "]")
        val sign = signRaw.encodeUtf8().md5().hex()
        val requestBody = gson.toJson(
            RewardReport().fillCommonFields().apply {
                this.coins = coins
                this.packageName = AppProxy.packageName
                this.openId = openId
                this.sign = sign
            }
        ).encodeUtf8().base64Url().toRequestBody(StringDecoder.decode(byteArrayOf(), 95).toMediaTypeOrNull())
        // The reward report carries coins, packageName and openId alongside the common fields, and
        // is posted to the deduct endpoint.
        return CoinsApiHolder.getInstance().getApi().deduct(requestBody)
    }

    suspend fun fetchStatus(): WithdrawHistoryResponse {
        val sign = sign()
        val requestBody = gson.toJson(BaseReport().fillCommonFields().apply { this.sign = sign })
            .encodeUtf8()
            .base64Url()
            .toRequestBody(StringDecoder.decode(byteArrayOf(), 224).toMediaTypeOrNull())
        // This uses the same identity-only signature as fetchSettings, but the body is posted to
        // the history endpoint.
        return CoinsApiHolder.getInstance().getApi().getHistory(requestBody)
    }

    suspend fun fetchSummary(): CoinsConfigResponse {
        val sign = sign()
        val requestBody = gson.toJson(BaseReport().fillCommonFields().apply { this.sign = sign })
            .encodeUtf8()
            .base64Url()
            .toRequestBody(ByteStringDecoder.decode(byteArrayOf(), 97).toMediaTypeOrNull())
        return CoinsApiHolder.getInstance().getApi().getCoinsConfig(requestBody)
    }

    companion object
}
