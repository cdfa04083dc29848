/*
 * Shows a full-screen, undimmed dialog that hosts an ad inside its binding's ad container and
 * reports the outcome through a consumer. The configuration lives in a serializable Args stored in
 * the fragment arguments, while the result callback is a plain field that a recreated instance
 * does not get back. onViewCreated goes immersive, then either starts an ad request through the
 * AdLoader singleton or sets result -2 and dismisses at once. Any dismissal with a callback still
 * set sends it one ERROR slot and then clears it. Create instances through the companion
 * factories, so that args and callback are both set before the fragment is shown.
 */
package app.tab.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.ads.sdk.core.banner.AdViewModel as AdLoader
import app.ad.holder.AdSlot
import app.ad.holder.status.AdLoadConfig
import app.ads.host.ViewGroupAdHost
import app.ui.adapt.model.Consumer
import app.ad.ui.databinding.AdDialogBinding
import app.util.log.LogUtils
import app.ui.dialog.BtnDialogFragment
import app.strings.builder.core.BuilderStringDecoder
import support.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder
import net.candroidnfq.rkcctssonar.ixk.R

class AdDialogFragment : BtnDialogFragment() {
    // Kept in the arguments, which the fragment manager restores when it recreates the dialog.
    var args: Args
        get() = requireArguments().getSerializable("args") as Args
        set(value) { arguments = Bundle().apply { putSerializable("args", value) } }
    lateinit var adBinding: AdDialogBinding
    var onResult: Consumer<AdSlot<AdLoadConfig>>? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        adBinding = AdDialogBinding.inflate(inflater, parent, false)
        // The layout is still inflated when visible is false; only the root is hidden.
        adBinding.rootView.visibility = if (args.visible) View.VISIBLE else View.GONE
        return adBinding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return StyledDialog(context, R.style.dhe).apply {
            // Zero dim amount leaves whatever is behind the dialog fully visible.
            window?.setDimAmount(0.0f)
        }
    }

    /**
     * Adapts a consumer that only wants the AdStatus by forwarding t.status and dropping the rest
     * of the slot.
     */
    class StatusCallback(private val target: Consumer<AdStatus>) : Consumer<AdSlot<AdLoadConfig>> {
        override fun accept(t: AdSlot<AdLoadConfig>) {
            target.accept(t.status)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the early one from onViewCreated. The message is
        // chosen by args.failed, and the callback is nulled afterwards so it fires at most once
        // per instance.
        onResult?.let { callback ->
            val message = if (args.failed) {
                StringDecoder.decode(byteArrayOf(), 222)
            } else {
                StringDecoder.decode(byteArrayOf(), 142)
            }
            callback.accept(AdSlot(AdLoadConfig(args.adId), AdStatus.ERROR, message))
        }
        onResult = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            // Immersive fullscreen: hide status and navigation bars, lay out behind them
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        val adId = args.adId
        val skipCache = args.skipCache
        val logTag = TextDecoder.decode(byteArrayOf(), 114)
        val builder = StringBuilder()
        BuilderStringDecoder.appendWithValue(byteArrayOf(), 148, builder, adId)
        LogUtils.logInfo(
            logTag,
            builder.append(StringDecoder.decode(byteArrayOf(), 55)).append(skipCache).toString()
        )
        // Decides whether to show. An empty id never shows. With skipCache true, short-circuiting
        // skips the cache lookup. For example, id "a" with skipCache false and no cached entry
        // queues a fullscreen load and then dismisses.
        val showAd = if (adId.isEmpty()) {
            LogUtils.logInfo(TextDecoder.decode(byteArrayOf(), 26), StringDecoder.decode(byteArrayOf(), 173))
            false
        } else {
            skipCache || AdLoader.instance.containsKey(adId).also { contains ->
                if (!contains) {
                    LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 113), StringDecoder.decode(byteArrayOf(), 139))
                    AdLoader.instance.requestFullscreenAd(adId)
                }
            }
        }

        if (showAd) {
            // Hands the ad the container wrapped as a host, this fragment, and two consumers built
            // from this fragment.
            AdLoader.instance
                .createRequest(
                    adId,
                    ViewGroupAdHost(adBinding.adContainer),
                    this,
                    LoginConsumer(this),
                    ResultConsumer(this)
                )
        } else {
            setResult(-2)
            // The state-loss variant avoids an IllegalStateException if the host state has already
            // been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both dimensions match the parent, so together with the top gravity the dialog covers the
     * window.
     */
    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override fun getTheme(): Int {
        return R.style.dhe
    }

    override val background: Drawable get() {
        // The !! makes a null drawable throw instead of being returned.
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    companion object Factory {
        init {
            StringDecoder.decode(byteArrayOf(), 162)
        }

        fun newInstance(
            title: String,
            dismissable: Boolean = true,
            callback: Consumer<AdStatus>
        ): AdDialogFragment {
            // Args is filled as adId = title, skipCache = dismissable, dismissable = false,
            // visible = dismissable.
            return build(Args(title, dismissable, false, dismissable), StatusCallback(callback))
        }

        fun newInstance(args: Args, callback: Consumer<AdSlot<AdLoadConfig>>): AdDialogFragment = build(args, callback)

        fun build(
            args: Args,
            callback: Consumer<AdSlot<AdLoadConfig>>,
        ): AdDialogFragment {
            val dialog = AdDialogFragment()
            dialog.apply {
                // Setting args replaces the arguments Bundle, so any arguments put there earlier
                // are lost.
                this.args = args
                this.onResult = callback
            }
            return dialog
        }
    }

    /**
     * Only the four constructor properties take part in the generated equals, hashCode and copy.
     * The body vars are excluded from those but are still written by Java serialization with the
     * arguments.
     */
    data class Args(
        val adId: String,
        val skipCache: Boolean,
        val dismissable: Boolean,
        val visible: Boolean
    ) : java.io.Serializable {
        var title: String? = null
        var message: String? = null
        var failed = false
        var extra: String? = null
        var label: String? = null
    }
}
