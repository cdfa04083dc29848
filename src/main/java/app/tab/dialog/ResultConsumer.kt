/*
 * Receives an ad slot result for a dialog fragment, logs it, and then acts on it. If the host
 * activity is finishing or destroyed, the dialog is dismissed and nothing else runs. Otherwise the
 * fragment's onResult callback is notified first. The status ordinal then decides the rest:
 * disable finishing on the activity, hide the content and wire the dismiss button, or clear the
 * callback and dismiss.
 */
package app.tab.dialog

import android.view.View
import core.host.context.SwitchableContext
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig as AdPayload
import app.ui.adapt.model.Consumer
import app.util.log.LogUtils
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class ResultConsumer<T>(@JvmField val dialogFragment: AdDialogFragment): Consumer<T> {

    override fun accept(t: T) {
        @Suppress("UNCHECKED_CAST")
        val result = t as AdSlot<AdPayload>

        val tag = StringDecoder.decode(byteArrayOf(), 21)
        // 解出日志前缀
        val bs = byteArrayOf()
        StringDecoder.decodeInPlace(bs, 51)
        LogUtils.logInfo(tag, StringBuilder()
            .append(String(bs, Charsets.UTF_8))
            .append(ByteStringDecoder.decode(byteArrayOf(), 231))
            .append(result)
            .toString())

        // 当前Activity的状态是否已经销毁
        val activity = dialogFragment.activity
        // A null activity counts as not finished, so a detached fragment still reaches the
        // callback and the status branch.
        val isActivityFinished = ((activity != null)  && activity.isFinishing) || ((activity != null) && activity.isDestroyed)
        // 如果Activity已经终结
        // 不需要继续处理, 直接销毁 DialogFragment
        if (isActivityFinished) {
            // State-loss-tolerant dismissal avoids an exception when the activity has already
            // saved its state.
            dialogFragment.dismissAllowingStateLoss()
            return
        }

        // The callback sees every result before the status branch, including the ones the branch
        // then dismisses on.
        dialogFragment.onResult?.accept(result)

        // 按状态的序号分别处理
        when(result.status.ordinal) {
            4 -> {
                if (activity is SwitchableContext) {
                    activity.setFinishEnabled(false)
                }
            }
            3 -> {
                dialogFragment.adBinding.contentView.visibility = View.GONE
                // The failure flag goes into the fragment's args next to the hidden content, and
                // the dismiss button gets a listener bound to this fragment.
                dialogFragment.args.failed = true

                dialogFragment.adBinding.dismissButton.setOnClickListener(DismissClickListener(dialogFragment))
            }
            6, 7 ->  {
                // Clearing onResult before dismissing stops the fragment from forwarding any later
                // results after ordinals 6 or 7.
                dialogFragment.onResult = null
                dialogFragment.dismissAllowingStateLoss()
            }
        }
    }
}
