/*
 * Clears temporary cache and shows a reward ad on the dialog's child fragment manager, then
 * handles the ad status callback. A successful show dispatches a config event and registers
 * SourceActionLambda with SourceConfig. A close passes -2 to onBtnClick and dismisses. An error
 * shows the un1 string resource through MessageHelper. Any other status is ignored.
 */
package app.dialog.listener

import android.view.View
import ad.ui.dialog.AdLoader
import app.proxy.config.CfgListenerDispatcher
import app.storage2.CacheHelper
import app.ui.animation.SourceConfig
import app.util.codec.StringCipher
import app.util.message.core.MessageHelper
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

class MoneyTaskClickListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        CacheHelper.clearTemp()
        AdLoader.showRewardAd(StringCipher.decode(byteArrayOf(), 126), dialog.childFragmentManager) {
            when (it) {
                AdStatus.SHOW_SUCCESS -> {
                    CfgListenerDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 173))
                    SourceConfig.observeSource(SourceActionLambda)
                }

                AdStatus.CLOSE -> {
                    dialog.onBtnClick(-2)
                    // dismissAllowingStateLoss does not throw if the callback arrives after the
                    // fragment state has been saved.
                    dialog.dismissAllowingStateLoss()
                }

                AdStatus.ERROR -> {
                    val message = dialog.getString(R.string.un1)
                    val closeButton = dialog.binding.btnClose
                    MessageHelper.show(byteArrayOf(), 79, message, message)
                }

                else -> {}
            }
        }
    }
}
