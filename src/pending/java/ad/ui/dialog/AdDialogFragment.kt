/*
 * Shows a native ad in a dialog for one placement, or dismisses at once if the loader holds no ad
 * for it, after asking the loader to request one. When an ad is held, DialogAdLoader renders it
 * into the container with CashViewHolder and reports statuses. Clicks and impressions clear cache
 * data, impressions also track a screen, and a close dismisses the dialog. The close button clears
 * history before dismissing, and destroying the view always sets RESULT_OK.
 */
package ad.ui.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BtnDialogFragment
import app.storage2.CacheHelper
import app.drawable.AdDialogBinding
import app.ui.cash.holder.CashViewHolder
import app.common.ad.sdk.core.AdLoader
import app.common.view.click.setOnClick
import app.proxy.config.CfgListenerDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

class AdDialogFragment : BtnDialogFragment() {

    private lateinit var dialogBinding: AdDialogBinding
    /**
     * This key is used both to check the loader's cache and to load the ad.
     */
    private var placementId = ByteStringDecoder.decode(byteArrayOf(), 211)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        dialogBinding = AdDialogBinding.inflate(inflater, container, false)
        return dialogBinding
    }

    override fun onDestroyView() {
        // The result is set before super, so it is in place however the dialog ends: by ad close,
        // by the close button or for a missing ad.
        setResult(Activity.RESULT_OK)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var isNeedShow = true
        // When no ad is held for the placement, the request only starts loading, so this showing
        // is given up and the dialog dismisses.
        if (
            !AdLoader.instance.containsKey(
                placementId,
            )
        ) {
            AdLoader.instance.requestFullscreenAd(placementId)
            isNeedShow = false
        }

        if (isNeedShow) {
            DialogAdLoader.loadAd(placementId, dialogBinding.flAdContainer, this, CashViewHolder()) {
                Log.d(
                    ByteStringDecoder.decode(byteArrayOf(), 85), (ByteStringDecoder.decode(byteArrayOf(), 14) + it)
                )
                when (it) {
                    AdStatus.CLICKED -> {
                        CacheHelper.instance.clearTemp()
                    }

                    AdStatus.CLOSED -> dismissAllowingStateLoss()
                    AdStatus.IMPRESSED -> {
                        CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 78))
                        CacheHelper.instance.clearSettings()
                    }

                    else -> {}
                }
            }
        } else {
            dismissAllowingStateLoss()
        }

        // The handler is bound even on the dismiss path, because dismissAllowingStateLoss does not
        // stop the rest of onViewCreated.
        dialogBinding.ivClose.setOnClick {
            CacheHelper.instance.clearHistory()
            dismissAllowingStateLoss()
        }

    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(android.graphics.Color.TRANSPARENT)
    }

    companion object{
        val AD_KEY = StringDecoder.decode(byteArrayOf(), 127)
    }
}
