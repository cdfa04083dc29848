/*
 * Navigates to a fixed ARouter path, passing the item's subtitle, its built header and, when
 * non-empty, its label. If the routed object is a BtnDialogFragment, it is shown; any other result
 * is logged and the call ends. When that dialog reports a result and the activity is still
 * resumed, an AdDialogFragment is opened with ReportConsumer receiving its output.
 */
package app.route.launcher

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.util.log.LogUtils
import app.tab.dialog.AdDialogFragment
import app.ads.presenter.BaseListItem
import app.util.text.codec.bytes.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.dialog.BtnDialogFragment
import ext.reactive.core.result.onResult
import support.text.StringDecoder

/**
 * 链接打开器
 */
object RouteLauncher {

    init {
        // Runs once, on the object's first use, and its result is discarded.
        ByteStringDecoder.decode(byteArrayOf(), 78)
    }

    fun launch(activity: FragmentActivity, chatItem: BaseListItem) {
        val postcard = ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 145))
            .withString(StringDecoder.decode(byteArrayOf(), 243), chatItem.subtitle)
            .withString(ByteStringDecoder.decode(byteArrayOf(), 198), chatItem.buildHeader().toString())
        // An empty label adds no extra at all, rather than an empty string.
        if (chatItem.label.isNotEmpty()) {
            postcard.withString(ByteStringDecoder.decode(byteArrayOf(), 157), chatItem.label)
        }
        // The navigation result is only used if it is a BtnDialogFragment. Anything else,
        // including null, takes the log branch.
        val any = postcard.navigation()

        val dialogFragment = any as? BtnDialogFragment
        if (dialogFragment == null) {
            val tag = ByteStringDecoder.decode(byteArrayOf(), 96)
            // 逐字节异或还原字符串
            val bytes = byteArrayOf()
            StringDecoder.decodeInPlace(bytes, 190)
            LogUtils.logInfo(tag, String(bytes, Charsets.UTF_8))
            return
        }

        val fragmentManager = (activity as FragmentActivity).supportFragmentManager

        // The callback runs after the dialog produces a result, possibly much later, so the
        // activity state must be checked again inside it.
        dialogFragment.showDialog(fragmentManager, dialogFragment.tag).onResult {
            val activityCurrent = activity
            // 对话框回调需要二次检查生命周期
            if (!activityCurrent.isDestroyed && !activityCurrent.isFinishing && activityCurrent.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // 逐字节异或还原字符串
                val bytes = byteArrayOf()
                StringDecoder.decodeInPlace(bytes, 86)
                val tag = String(bytes, Charsets.UTF_8)
                // ReportConsumer receives this dialog's result and logs it.
                val dialogFragment1 = AdDialogFragment.newInstance(AdDialogFragment.Args(tag, true, false, false), ReportConsumer)
                // The fragment tag joins a decoded prefix with the same decoded string.
                // subscribe() has no handlers, so nothing here reacts to what the stream emits.
                dialogFragment1.showDialog(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 112) + tag).subscribe()
            }
        }
    }
}
