/*
 * A Runnable on the pop dialog's click path that acts once a video ad has been shown. If the
 * fragment reports adShown, it asks BalanceRepository for an order record using the listener's
 * gold type, the amount as a string, a decoded tag and the order number. It then observes the
 * returned data with the fragment as owner. Each emission reports tracking for the current default
 * pop type, then puts the fragment into result mode, clears requesting and shows the result for
 * the amount.
 */
package app.dialog.pop

import androidx.lifecycle.Observer
import app.proxy.config.CfgListenerDispatcher
import app.ads.config.ResultInfo
import app.pop.PopState
import app.config.dialog.BalanceRepository
import app.strings.builder.DecodedStringAppender
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.running.common.gen.pop.PopType
import support.text.StringDecoder

class PopupShowTask(val callback: PopDialogFragment.ClickListener.AdStatusCallback) :
    Runnable {

    override fun run() {
        //如果展示了视频广告
        val fragment = callback.clickListener.fragment

        // When no ad was shown, the task does nothing.
        if (fragment.adShown) {
            val data = BalanceRepository.instance
                .fetchOrderRecord(
                    fragment.requireContext(),
                    callback.clickListener.goldType,
                    callback.clickListener.amount.toString(),
                    StringDecoder.decode(byteArrayOf(), 81),
                    callback.clickListener.orderNo
                )
            // A null from the repository means nothing is observed, so this task never shows a
            // result.
            if (data != null) {
                data
                    .observe(
                        callback.clickListener.fragment,
                        object : Observer<Any?> {
                            // The emitted value is cast to ResultInfo, and a value of another
                            // non-null type would throw here.
                            override fun onChanged(resultInfo: Any?) {
                                //判定是否有补充弹窗
                                val popData: ResultInfo? = resultInfo as ResultInfo?
                                if (PopState.defaultPop != PopType.EMPTY) {
                                    // Same split as the dismissal tracking: ANSWER sends an event
                                    // with a built message, while other non-empty types send a
                                    // screen name.
                                    if (PopState.defaultPop == PopType.ANSWER) {
                                        val builder = StringBuilder()
                                            .append(ByteStringDecoder.decode(byteArrayOf(), 69))
                                            .append(PopState.defaultPop.value)
                                        val message = DecodedStringAppender.appendDecoded(byteArrayOf(), 82, builder)
                                        CfgListenerDispatcher.trackEvent(
                                            StringDecoder.decode(byteArrayOf(), 194),
                                            mapOf(StringDecoder.decode(byteArrayOf(), 110) to message)
                                        )
                                    } else {
                                        CfgListenerDispatcher.trackScreen(
                                            ByteStringDecoder.decode(
                                                byteArrayOf(),
                                                102
                                            ) + PopState.defaultPop.value + StringDecoder.decode(
                                                byteArrayOf(),
                                                133
                                            )
                                        )
                                    }
                                }

                                //重置状态
                                val clickListener = callback.clickListener
                                val owner = clickListener.fragment
                                // The flags are set before showResult is called, so the fragment's
                                // state has already changed when the result is shown.
                                owner.resultMode = true
                                owner.requesting = false
                                owner.showResult(clickListener.amount, true)
                            }
                        })
            }
        }
    }
}
