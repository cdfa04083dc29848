package app.withdraw.coin.observer

import android.view.View
import app.proxy.config.CfgListenerDispatcher
import app.lib.stat.event.BuilderStringDecoder
import app.lib.text.codec.bytes.ByteStringDecoder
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
                    BuilderStringDecoder.report(
                        oOooOoO.oo0oOO(byteArrayOf(), 171),
                        ByteStringDecoder.decode(byteArrayOf(), 63),
                        label
                    )
                }
                3 -> {
                    val label = oOooOoO.oo0oOO(byteArrayOf(), 184)
                    BuilderStringDecoder.report(
                        oOooOoO.oo0oOO(byteArrayOf(), 241),
                        oOooOoO.oo0oOO(byteArrayOf(), 42),
                        label
                    )
                }
                6, 7 -> {
                    val label = oOooOoO.oo0oOO(byteArrayOf(), 177)

                    BuilderStringDecoder.report(
                        ByteStringDecoder.decode(byteArrayOf(), 186),
                        oOooOoO.oo0oOO(byteArrayOf(), 188),
                        label
                    )

                    fragment.requireActivity().finish()
                }
                else -> {}
            }
        }
    }

}
