/*
 * Handles the watch-ad click on the withdraw screen. It first records a screen event, then asks
 * AdLoader to show a reward ad using the fragment's child fragment manager. The ad's status
 * callback picks an analytics event by the status ordinal, and two statuses also finish the host
 * activity. The fragment must still be attached when the callback runs, because it calls
 * requireActivity.
 */
package app.withdraw.coin.observer

import android.view.View
import app.proxy.config.CfgListenerDispatcher
import app.strings.builder.core.BuilderStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import ad.ui.dialog.AdLoader
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import oO0OOo0O.OoOOO00.oOooOoO

/**
 * 看广告点击监听
 */
class WatchAdListener constructor(val fragment: WithDrawCoinFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        CfgListenerDispatcher.trackScreen(oOooOoO.oo0oOO(byteArrayOf(), 27))
        val adLoader = AdLoader
        adLoader.showRewardAd(
            oOooOoO.oo0oOO(byteArrayOf(), 229),
            fragment.childFragmentManager
        ) { status ->
            // 按广告状态序号上报打点
            when (status.ordinal) {
                1 -> {
                    val label = oOooOoO.oo0oOO(byteArrayOf(), 184)
                    CfgListenerDispatcher.trackEvent(
                        oOooOoO.oo0oOO(byteArrayOf(), 171),
                        mapOf(ByteStringDecoder.decode(byteArrayOf(), 63) to label)
                    )
                }
                3 -> {
                    val label = oOooOoO.oo0oOO(byteArrayOf(), 184)
                    CfgListenerDispatcher.trackEvent(
                        oOooOoO.oo0oOO(byteArrayOf(), 241),
                        mapOf(oOooOoO.oo0oOO(byteArrayOf(), 42) to label)
                    )
                }
                // Ordinals 6 and 7 share one event and label, and they are the only statuses that
                // end the screen.
                6, 7 -> {
                    val label = oOooOoO.oo0oOO(byteArrayOf(), 177)

                    CfgListenerDispatcher.trackEvent(
                        ByteStringDecoder.decode(byteArrayOf(), 186),
                        mapOf(oOooOoO.oo0oOO(byteArrayOf(), 188) to label)
                    )

                    // Finishing comes after the event is sent, so the report is issued before the
                    // activity goes away.
                    fragment.requireActivity().finish()
                }
                else -> {}
            }
        }
    }

}
