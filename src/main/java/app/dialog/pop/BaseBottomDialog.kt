/*
 * A full-screen dialog base class whose dismissal can be held behind a reward ad. When the
 * subclass's isDismissBlocked returns true and deferUpdates is still set, setResult stores the
 * result in pendingValue instead of delivering it. dismissAllowingStateLoss then shows a reward
 * ad, and only the ad statuses at ordinals 6 or 7 clear deferUpdates, deliver the stored value and
 * really dismiss. Ordinal 3 only sends tracking for the current default pop type and leaves the
 * dialog open.
 */
package app.dialog.pop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.proxy.config.CfgListenerDispatcher
import app.ui.dialog.BaseDialogFragment
import ad.ui.dialog.AdLoader
import app.pop.PopState
import app.strings.builder.DecodedStringAppender
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

abstract class BaseBottomDialog<T> : BaseDialogFragment<T>() {
    /**
     * Last result held back while dismissal is blocked; null means there is nothing to deliver
     * when the ad closes.
     */
    var pendingValue: T? = null

    override fun dismissAllowingStateLoss() {
        if (isDismissBlocked()) {
            val childFragmentManager: FragmentManager = childFragmentManager
            AdLoader.showRewardAd(
                StringDecoder.decode(byteArrayOf(), 92),
                childFragmentManager
            ) { status: AdStatus ->
                // Reacts to the reward ad by the status's position in AdStatus
                when (status.ordinal) {
                    // This status only reports tracking, so the dialog neither dismisses nor
                    // delivers its result here.
                    3 -> {
                        //统计上报
                        if (PopState.defaultPop != PopType.EMPTY) {
                            // ANSWER pops report an event whose message is built around the type's
                            // value, while other non-empty types report a screen name wrapped
                            // around that value.
                            if (PopState.defaultPop == PopType.ANSWER) {
                                val builder = StringBuilder()
                                    .append(StringDecoder.decode(byteArrayOf(), 226))
                                    .append(PopState.defaultPop.value)
                                val message = DecodedStringAppender.appendDecoded(byteArrayOf(), 15, builder)
                                CfgListenerDispatcher.trackEvent(
                                    StringDecoder.decode(byteArrayOf(), 144),
                                    mapOf(ByteStringDecoder.decode(byteArrayOf(), 241) to message)
                                )
                            } else {
                                CfgListenerDispatcher.trackScreen(
                                    ByteStringDecoder.decode(byteArrayOf(), 39)
                                            + PopState.defaultPop.value
                                            + ByteStringDecoder.decode(byteArrayOf(), 123)
                                )
                            }
                        }
                    }

                    6 -> {
                        // deferUpdates must be cleared before setResult, or the override would
                        // store pendingValue back into itself instead of passing it to super.
                        deferUpdates = false
                        pendingValue?.let { setResult(it) }
                        super.dismissAllowingStateLoss()
                    }

                    // Same path as ordinal 6, so either status finishes the dialog with the held
                    // result.
                    7 -> {
                        deferUpdates = false
                        pendingValue?.let { setResult(it) }
                        super.dismissAllowingStateLoss()
                    }

                    else -> {}
                }
            }
        } else {
            // Without a gate the dialog closes at once.
            super.dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        val window = dialog?.window
        var attributes = window?.attributes
        // Dims everything behind the window to 80 percent.
        attributes?.dimAmount = 0.8f
        window?.setAttributes(attributes)
    }



    /**
     * Checked both on each setResult call and on dismissal, so a change in its answer changes
     * where results go.
     */
    abstract fun isDismissBlocked(): Boolean

    /**
     * Starts true and is set to false only in the ad callback; nothing shown sets it back to true.
     */
    var deferUpdates = true
    /**
     * For example, with dismissal blocked, setResult(x) only stores x; after status 6 or 7, x
     * reaches super and later calls go straight through.
     */
    override fun setResult(result: T?) {
        if (isDismissBlocked() && deferUpdates) {
            pendingValue = result
        } else {
            super.setResult(result)
        }
    }

    /**
     * A transparent window background leaves all visible styling to the dialog's own layout.
     */
    override val background: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Width and height are both MATCH_PARENT, so the dialog window fills the screen.
     */
    public override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    public override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }
}
