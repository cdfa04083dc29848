/*
 * Copies a user-info result into an OAuthToken and passes it on. The result fills a string map,
 * and each profile field is read from it by key. The manager's login flag is then set and its
 * current callback gets 200 with the token. When both the access and refresh tokens are present,
 * the token is timestamped, turned into JSON by the manager's Gson provider, and sent through
 * RequestCenter, with LogLambda receiving the response.
 */
package app.wx.callback

import com.mc.cpyr.wxsdk.WXManager
import app.oauth.model.OAuthToken
import stream.reactive.base.ext.RequestExecutor
import support.text.StringDecoder
import app.sdk.ads.core.util.logging.AdLogger
import net.award.api.RequestCenter
import app.social.core.ResultCallback
import app.social.core.WxResult
import app.util.text.codec.bytes.ByteStringDecoder

class UserInfoCallback(val wxManager: WXManager, val profile: OAuthToken) : ResultCallback {
    override fun onResult(result: WxResult?) {
        // A null result is only logged, and the current callback is never invoked.
        if (result == null) {
            WXManager.logger.error(ByteStringDecoder.decode(byteArrayOf(), 84))
        } else {
            val params = HashMap<String, String>()
            result.fill(params)
            WXManager.logger.debug("${ByteStringDecoder.decode(byteArrayOf(), 124)}${params.keys}]")
            profile.accessToken = params[ByteStringDecoder.decode(byteArrayOf(), 244)]
            profile.openId = params[ByteStringDecoder.decode(byteArrayOf(), 239)]
            profile.unionId = params[StringDecoder.decode(byteArrayOf(), 75)]
            profile.headImgUrl = params[ByteStringDecoder.decode(byteArrayOf(), 55)]
            profile.nickname = params[ByteStringDecoder.decode(byteArrayOf(), 157)]
            // A sex value that cannot be parsed, such as "x", falls back to 1. A missing key
            // leaves it null.
            var sexInt: Int?
            try {
                sexInt = params[ByteStringDecoder.decode(byteArrayOf(), 116)]?.toInt()
            } catch (e: Exception) {
                sexInt = 1
            }
            profile.sex = sexInt
            profile.country = params[ByteStringDecoder.decode(byteArrayOf(), 54)]
            profile.province = params[StringDecoder.decode(byteArrayOf(), 95)]
            profile.city = params[StringDecoder.decode(byteArrayOf(), 47)]
            wxManager.setLoginFlag(true)
            wxManager.currentCallback?.onResult(200, profile)
            wxManager.setLoginFlag(true)
            if (profile.accessToken != null && profile.refreshToken != null) {
                // A createdTime of 0 counts as unset, so an existing creation time is kept while
                // updateTime is refreshed on every send.
                if (profile.createdTime == 0L) {
                    profile.createdTime = System.currentTimeMillis()
                }
                profile.updateTime = System.currentTimeMillis()
                try {
                    val jsonBody = wxManager.gsonProvider.toJson(profile)
                    val jsonValue = StringDecoder.decode(byteArrayOf(), 101)
                    RequestExecutor.execute(RequestCenter.instance().request(jsonValue, jsonBody).configure(wxManager.componentProvider.provider()), null, LogLambda, 1)
                } catch (e: Exception) {
                    AdLogger.forTag(StringDecoder.decode(byteArrayOf(), 76)).error(StringDecoder.decode(byteArrayOf(), 218) + e.message)
                }
            }
        }
    }
}
