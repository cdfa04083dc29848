package com.rpg.app.main.ui.page.wallet

import app.oauth.model.OAuthToken
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import com.mc.cpyr.wxsdk.WXManager

/** The WeChat authorization binds the user's withdraw account. */
class WxBindCallback(val fragment: WalletFragment) : WXManager.ResultCallback {
    override fun onResult(code: Int, data: OAuthToken?) {
        val openId = data?.openId
        if (code == 200 && openId != null) {
            fragment.mModel.bindWx(openId, data.headImgUrl ?: "", data.nickname ?: "")
        }
    }
}
