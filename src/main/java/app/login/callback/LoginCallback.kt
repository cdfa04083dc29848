/*
 * Handles the result of a WeChat login for a login fragment: success hides loading, records a
 * screen event and starts the view model's login flow with the token's profile, while failure
 * records a different event, shows a toast and hides loading.
 */
package app.login.callback

import app.cache.util.launchIn
import app.login.viewmodel.LoginViewModel
import app.ktx.ui.view.ext.toast
import app.oauth.model.OAuthToken
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import com.mc.cpyr.rpg.main.ui.login.LoginFragment
import com.mc.cpyr.wxsdk.WXManager

class LoginCallback(@JvmField val fragment: LoginFragment) : WXManager.ResultCallback {

    override fun onResult(code: Int, token: OAuthToken?) {
        // Success needs code 200, a token and an open ID together, so a 200 whose token lacks
        // openId still takes the failure branch.
        if (code == 200 && token != null && token.openId != null) {
            fragment.hideLoading()
            CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 86))
            val viewModel = fragment.mModel as LoginViewModel
            // A missing avatar URL or nickname becomes an empty string, so the login flow always
            // gets non-null text.
            val headImgUrl = if (token.headImgUrl != null) token.headImgUrl!! else ""
            val nickname = if (token.nickname != null) token.nickname!! else ""
            val openId = token.openId!!
            // Log in with the WeChat profile inside the view model's scope
            viewModel.launchIn { viewModel.loginFlow(openId, headImgUrl, nickname) }
        } else {
            CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 250))
            fragment.toast(StringDecoder.decode(byteArrayOf(), 133))
            fragment.hideLoading()
        }
    }
}
