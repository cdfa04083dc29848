/*
 * Handles WXManager login results for a WalletFragment. A 200 code with an openId reports one
 * event and calls walletLogin on the fragment's view model; any other result reports a different
 * event.
 */
package app.wallet.pay.model

import app.cache3.CacheManager
import com.rpg.app.main.ui.viewmodel.WalletViewModel as MineSharedViewModel
import support.text.StringDecoder as Mp4PlayerBridge
import app.oauth.model.OAuthToken
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import com.mc.cpyr.wxsdk.WXManager

class WalletLoginCallback(val fragment: WalletFragment) :
    WXManager.ResultCallback {
    override fun onResult(code: Int, token: OAuthToken?) {
        // Checking openId here lets the later non-null assertion on it pass, while a missing
        // avatar URL or nickname falls back to an empty string.
        if (code == 200 && token?.openId != null) {
            CacheManager.instance.reportEvent(
                Mp4PlayerBridge.decode(
                    byteArrayOf(),
                    40
                )
            )
            (fragment.mModel as MineSharedViewModel).walletLogin(
                token?.headImgUrl ?: "", token?.nickname ?: "",
                token?.openId!!
            )
        } else {
            CacheManager.instance.reportEvent(
                Mp4PlayerBridge.decode(
                    byteArrayOf(),
                    107
                )
            )
        }
    }
}
