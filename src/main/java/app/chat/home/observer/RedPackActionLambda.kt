/*
 * Handles an action code from a red packet result dialog. Codes 1 and 3 track a screen, then show
 * a reward ad dialog whose result goes to a RedPackResultConsumer. Code 4 opens a route with the
 * owner dialog's context. Any other code calls logout on the cache manager.
 */
package app.chat.home.observer

import app.cache3.CacheManager
import app.message.model.RedPacketAward
import app.chat.home.common.core.route.AdResultListener
import app.web.RouteNavigator
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import app.tab.dialog.AdDialogFragment as AwardAdFragment
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import support.text.StringDecoder

/**
 * 红包结果操作回调
 */
internal class RedPackActionLambda(
    val owner: ResultDialog,
    val fragment: RedPackDetailFragment,
    data: RedPacketAward
) :
    Function1<Int, Unit> {
    override fun invoke(action: Int) {
        when (action) {
            1, 3 -> {
                //埋点后展示奖励广告弹窗
                CfgListenerDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 217))
                // One tag serves as both the dialog's argument and its tag in the fragment
                // manager.
                val tag = StringDecoder.decode(byteArrayOf(), 120)
                // The dialog is shown in the detail fragment's child fragment manager, so its
                // lifetime follows that fragment.
                AwardAdFragment.newInstance(
                    AwardAdFragment.Args(
                        tag, true, false, true
                    ),
                    AdResultListener(
                        RedPackResultConsumer(fragment, true, ByteStringDecoder.decode(byteArrayOf(), 226))
                    )
                ).show(
                    fragment.childFragmentManager,
                    tag
                )
            }

            4 -> {
                // Uses the owner dialog's context, which throws if the dialog is no longer
                // attached.
                RouteNavigator.launch(
                    owner.requireContext(),
                    ByteStringDecoder.decode(byteArrayOf(), 163)
                )
            }
            else -> CacheManager.instance.logout()
        }
    }
}
