/*
 * Handles a login result. Code 1 asks SocialManager for user info and passes a fresh OAuthToken to
 * UserInfoCallback. Any other result, including null, shows its message as a toast when a context
 * is available and then reports -104 to the manager's current callback.
 */
package app.wx.callback

import android.widget.Toast
import app.social.core.ResultCallback
import app.social.core.WxResult
import app.util.text.codec.bytes.ByteStringDecoder
import app.oauth.model.OAuthToken
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import support.text.StringDecoder

class LoginResultHandler(val wxManager: WXManager) : ResultCallback {
    override fun onResult(result: WxResult?) {
        WXManager.logger.info("${StringDecoder.decode(byteArrayOf(), 42)}$result]")
        if (result != null && result.code == 1) {
            val userInfo = OAuthToken()
            SocialManager.getInstance().updateUserInfo(1, UserInfoCallback(wxManager, userInfo))
        } else {
            WXManager.logger.info("${ByteStringDecoder.decode(byteArrayOf(), 156)}${result?.message}]")
            if (result != null) {
                // The reference can return null, and in that case no toast is shown but -104 is
                // still reported.
                val contextNullable = wxManager.contextRef.get()
                if (contextNullable != null) {
                    Toast.makeText(contextNullable, result.message, Toast.LENGTH_SHORT).show()
                }
            }
            wxManager.currentCallback?.onResult(-104, null)
        }
    }
}
